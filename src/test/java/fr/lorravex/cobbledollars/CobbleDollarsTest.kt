/*
 * Runs the mod without the game: main prints the menu and price lists that talking to a merchant
 * produces, and the test class asserts which menu opens and walks through selling, buying back and
 * shopping. Each packet goes through CHANNEL.receive and is handled before send returns, so
 * inventory and balance can be read right after.
 */
package fr.lorravex.cobbledollars

import com.cobblemon.mod.common.CobblemonItems
import fr.lorravex.cobbledollars.common.client.gui.screen.MerchantItems
import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.network.packet.*
import fr.lorravex.cobbledollars.common.world.inventory.*
import net.minecraft.*
import kotlin.test.*

// The example plays the game's part: a player talks to a merchant standing, then sneaking.
fun main() {
    CobbleDollars.init()
    val merchant = CobbleDollars.COBBLE_MERCHANT.method_5883(class_1937(false))
    val player = class_3222()
    merchant.method_5992(player, 0)
    println("${player.field_7512} ${MerchantItems.merchantBalls} ${MerchantItems.merchantItems}")
    player.sneaking = true
    merchant.method_5992(player, 0)
    println(player.field_7512)
}

class CobbleDollarsTest {
    init { CobbleDollars.init() }

    @Test fun talkingOpensTheMenus() {
        val player = class_3222()
        val type = CobbleDollars.COBBLE_MERCHANT
        // A merchant in a client-side level (true) opens no menu.
        type.method_5883(class_1937(true)).method_5992(player, 0)
        assertNull(player.field_7512)
        val merchant = type.method_5883(class_1937(false))
        merchant.method_5992(player, 0)
        assertIs<CobbleMerchantMenu>(player.field_7512)
        assertEquals(listOf("cobblemon:great_ball", "cobblemon:poke_ball", "cobblemon:ultra_ball"), MerchantItems.merchantBalls.keys.toList())
        player.sneaking = true
        merchant.method_5992(player, 0)
        assertIs<CobbleBankMenu>(player.field_7512)
    }

    @Test fun bankAndShopTrade() {
        val player = class_3222()
        val inventory = player.method_31548()
        val emerald = class_1802.field_8687
        inventory.method_7394(class_1799(emerald, 3))
        fun send(packet: Any) = CobbleDollarsMessages.CHANNEL.receive(player, packet)
        fun state() = inventory.map { it.item to it.count } to CobbleDollars.cobbleDollars[player.method_5667()]
        // Selling 5 with only 3 emeralds sells 3, so the stack drops to 0 and the balance becomes
        // 3 × 100 = 300.
        send(ServerBoundSellEmeraldsPacket(5))
        assertEquals(listOf(emerald to 0) to 300, state())
        send(ServerBoundBuyEmeraldsPacket(1))
        // Buying 1 emerald costs 100, leaving 200, and adds a new stack beside the emptied one
        // instead of refilling it.
        val emeralds = listOf(emerald to 0, emerald to 1)
        assertEquals(emeralds to 200, state())
        send(ServerBoundBuyItemsPacket("cobblemon:great_ball", 1))
        // A purchase the balance cannot cover, or an id with no price, leaves inventory and
        // balance as they were.
        assertEquals(emeralds to 200, state())
        send(ServerBoundBuyItemsPacket("cobblemon:poke_ball", 1))
        // The poke ball takes the whole 200, leaving 0.
        assertEquals(emeralds + (CobblemonItems.POKE_BALL to 1) to 0, state())
    }
}
