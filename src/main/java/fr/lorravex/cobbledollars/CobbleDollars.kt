/*
 * Holds each player's CobbleDollars balance in the cobbleDollars map, keyed by UUID, and trades it
 * against emeralds and merchant goods, while init registers the network messages and the
 * merchant's attributes. The packet handlers call sellEmeralds, buyEmeralds and buyItems. Both
 * buying paths end in buy, which checks the balance, takes the full cost and only then hands over
 * one new stack, so a short balance changes nothing.
 */
package fr.lorravex.cobbledollars

import dev.architectury.registry.level.entity.EntityAttributeRegistry
import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.world.entity.npc.CobbleMerchant
import net.minecraft.class_1299
import net.minecraft.class_1311
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2960
import net.minecraft.class_7923
import java.util.UUID

object CobbleDollars {
    val COBBLE_MERCHANT = class_1299.class_1300.method_5903(::CobbleMerchant, class_1311.field_17715).method_5905("cobble_merchant")

    /** What the bank pays for an emerald, and asks for one. */
    const val EMERALD_PRICE = 100

    val cobbleDollars = HashMap<UUID, Int>()

    fun init() {
        CobbleDollarsMessages.register()
        EntityAttributeRegistry.register({ COBBLE_MERCHANT }) { CobbleMerchant.createAttributes() }
    }

    fun sellEmeralds(player: class_1657, amount: Int) {
        val inventory = player.method_31548()
        // Removes at most amount emeralds and pays only for those taken: with 3 in the inventory
        // and amount 5, sold is 3 and the balance grows by 300.
        val sold = inventory.method_29280({ it.method_31574(class_1802.field_8687) }, amount, inventory)
        cobbleDollars.merge(player.method_5667(), sold * EMERALD_PRICE, Int::plus)
    }

    fun buyEmeralds(player: class_1657, amount: Int) = buy(player, class_1802.field_8687, amount, EMERALD_PRICE)

    fun buyItems(player: class_1657, item: String, amount: Int) {
        // Ball prices are checked before item prices, and an id in neither map makes the call do
        // nothing.
        val price = CobbleMerchant.merchantBalls[item] ?: CobbleMerchant.merchantItems[item] ?: return
        buy(player, class_7923.field_41178.method_10223(class_2960(item)), amount, price)
    }

    private fun buy(player: class_1657, item: class_1792, amount: Int, price: Int) {
        val balance = cobbleDollars.getOrDefault(player.method_5667(), 0)
        if (balance < amount * price) return
        cobbleDollars[player.method_5667()] = balance - amount * price
        player.method_31548().method_7394(class_1799(item, amount))
    }
}
