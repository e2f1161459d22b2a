// Stand-in for Minecraft's GuiInventory: the player's inventory.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.renderer.InventoryEffectRenderer;

/**
 * Empty here: no slots or player model.
 */
public class GuiInventory extends InventoryEffectRenderer {
}
