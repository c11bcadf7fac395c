/*
 * Menu with no slots that a sneaking player gets from a merchant.
 */
package fr.lorravex.cobbledollars.common.world.inventory

import net.minecraft.class_1661
import net.minecraft.class_1703

class CobbleBankMenu(id: Int, inventory: class_1661) : class_1703(null, id)
