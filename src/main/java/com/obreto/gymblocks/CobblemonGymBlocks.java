/*
 * Declares this mod's deferred registers and fills them with six blocks, their block items, a
 * configuration tool, block entity types for four of the blocks and one creative tab. Every entry
 * is a supplier, so nothing is built until the constructor attaches each register to the mod event
 * bus and the loader fires registration. Block entity types and the tab call get() on blocks and
 * items inside their suppliers, which works because NeoForge registers blocks and items before
 * block entity types and creative tabs. The constructor also puts a GymEvents instance on the game
 * event bus and registers Config.SPEC as the common config.
 */
package com.obreto.gymblocks;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(CobblemonGymBlocks.MODID)
public class CobblemonGymBlocks {
    public static final String MODID = "gymblocks";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Each register only records suppliers here; nothing reaches the game registries unless
     * register(modEventBus) is called in the constructor.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Hardness -1 makes the block unbreakable by mining, and the large resistance keeps explosions
     * from removing it. Without noOcclusion the faces of neighbouring blocks would be culled
     * behind it, and the three predicates stop mobs spawning on it, keep it from blocking the view
     * and keep it from suffocating entities inside it.
     */
    public static final DeferredBlock<InvisibleBlock> INVISIBLE_BLOCK = BLOCKS.register("invisible",
            () -> new InvisibleBlock(BlockBehaviour.Properties.of()
                    .strength(-1.0F, 3600000.0F)
                    .noOcclusion()
                    .isValidSpawn((state, level, pos, entity) -> false)
                    .isViewBlocking((state, level, pos) -> false)
                    .isSuffocating((state, level, pos) -> false)));

    public static final DeferredBlock<TeleportBlock> TELEPORT_BLOCK = BLOCKS.register("teleport",
            () -> new TeleportBlock(BlockBehaviour.Properties.of().strength(2.0f)));

    public static final DeferredBlock<RotatorBlock> ROTATOR_BLOCK = BLOCKS.register("rotator",
            () -> new RotatorBlock(BlockBehaviour.Properties.of().strength(2.0f)));

    /**
     * registerSimpleBlock builds a plain Block, so the stopper has no class or block entity of its
     * own here.
     */
    public static final DeferredBlock<Block> STOPPER_BLOCK = BLOCKS.registerSimpleBlock("stopper",
            BlockBehaviour.Properties.of().strength(2.0f));

    /**
     * The light function ignores the state, so every state of this block gives off level 15, the
     * maximum.
     */
    public static final DeferredBlock<ElectricBlock> ELETRIC_BLOCK = BLOCKS.register("eletric",
            () -> new ElectricBlock(BlockBehaviour.Properties.of().strength(2.0f).noOcclusion().lightLevel(s -> 15)));

    public static final DeferredBlock<TrashBlock> TRASH_BLOCK = BLOCKS.register("trash",
            () -> new TrashBlock(BlockBehaviour.Properties.of().strength(2.0f).noOcclusion()));

    /**
     * Each item reuses its block's name, so the item id matches the block id.
     */
    public static final DeferredItem<BlockItem> INVISIBLE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("invisible", INVISIBLE_BLOCK);
    public static final DeferredItem<BlockItem> TELEPORT_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("teleport", TELEPORT_BLOCK);
    public static final DeferredItem<BlockItem> ROTATOR_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("rotator", ROTATOR_BLOCK);
    public static final DeferredItem<BlockItem> STOPPER_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("stopper", STOPPER_BLOCK);
    public static final DeferredItem<BlockItem> ELETRIC_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("eletric", ELETRIC_BLOCK);
    public static final DeferredItem<BlockItem> TRASH_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("trash", TRASH_BLOCK);

    public static final DeferredItem<ConfigurationToolItem> CONFIGURATION_TOOL = ITEMS.register("configuration_tool",
            ConfigurationToolItem::new);

    /**
     * Each block entity type is tied to exactly one block, so the game only creates that entity
     * for that block's states; the null passed to build is the data fixer type, which mods leave
     * out.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TeleportBlockEntity>> TELEPORT_BE =
            BLOCK_ENTITIES.register("teleport_be", () -> BlockEntityType.Builder.of(TeleportBlockEntity::new, TELEPORT_BLOCK.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RotatorBlockEntity>> ROTATOR_BE =
            BLOCK_ENTITIES.register("rotator_be", () -> BlockEntityType.Builder.of(RotatorBlockEntity::new, ROTATOR_BLOCK.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ElectricBlockEntity>> ELETRIC_BE =
            BLOCK_ENTITIES.register("eletric_be", () -> BlockEntityType.Builder.of(ElectricBlockEntity::new, ELETRIC_BLOCK.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TrashBlockEntity>> TRASH_BE =
            BLOCK_ENTITIES.register("trash_be", () -> BlockEntityType.Builder.of(TrashBlockEntity::new, TRASH_BLOCK.get()).build(null));

    /**
     * The tab shows entries in the order they are accepted below, with the stopper item as its
     * icon.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GYM_TAB =
            CREATIVE_MODE_TABS.register("gym_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.gym_tab"))
                    .icon(() -> STOPPER_BLOCK_ITEM.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        output.accept(CONFIGURATION_TOOL.get());
                        output.accept(INVISIBLE_BLOCK_ITEM.get());
                        output.accept(TELEPORT_BLOCK_ITEM.get());
                        output.accept(ROTATOR_BLOCK_ITEM.get());
                        output.accept(STOPPER_BLOCK_ITEM.get());
                        output.accept(ELETRIC_BLOCK_ITEM.get());
                        output.accept(TRASH_BLOCK_ITEM.get());
                    })
                    .build());

    /**
     * Attaching the four registers here is what makes the declarations above take effect; a
     * register that is left out stays empty.
     */
    public CobblemonGymBlocks(IEventBus modEventBus, ModContainer modContainer) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // GymEvents goes on the game bus, not the mod bus, so it receives in-game events.
        NeoForge.EVENT_BUS.register(new GymEvents());

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
