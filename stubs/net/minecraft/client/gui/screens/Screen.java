// Stand-in for the game's Screen; nothing is drawn.
package net.minecraft.client.gui.screens;

public class Screen {}
