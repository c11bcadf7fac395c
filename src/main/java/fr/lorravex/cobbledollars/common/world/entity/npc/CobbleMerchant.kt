/*
 * Defines a merchant entity whose interaction does work only on the server. If shift is down, the
 * player gets a bank menu. Otherwise the player is sent the merchant's price lists and then a shop
 * menu is opened. The price maps live in the companion object, so every merchant offers the same
 * prices. They travel in a ClientBoundMerchantTradesPacket over CobbleDollarsMessages.CHANNEL, and
 * the packet is sent before the shop menu is opened.
 */
package fr.lorravex.cobbledollars.common.world.entity.npc

import com.cobblemon.mod.common.CobblemonItems
import dev.architectury.registry.menu.MenuRegistry
import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.network.packet.ClientBoundMerchantTradesPacket
import fr.lorravex.cobbledollars.common.world.inventory.CobbleBankMenu
import fr.lorravex.cobbledollars.common.world.inventory.CobbleMerchantMenu
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1282
import net.minecraft.class_1299
import net.minecraft.class_1308
import net.minecraft.class_1314
import net.minecraft.class_1347
import net.minecraft.class_1361
import net.minecraft.class_1374
import net.minecraft.class_1376
import net.minecraft.class_1391
import net.minecraft.class_1394
import net.minecraft.class_1657
import net.minecraft.class_1856
import net.minecraft.class_1937
import net.minecraft.class_2561
import net.minecraft.class_3222
import net.minecraft.class_3414
import net.minecraft.class_3417
import net.minecraft.class_5132
import net.minecraft.class_5134
import net.minecraft.class_747

class CobbleMerchant(entityType: class_1299<out CobbleMerchant>, level: class_1937) : class_1314(entityType, level) {

    /**
     * Each call pairs a number with an object built from this entity; the numbers 0, 1, 3, 5, 6
     * and 7 leave 2 and 4 free. The entry at 3 uses an ingredient matching Cobblemon's poke ball.
     */
    override fun method_5959() {
        field_6201.method_6277(0, class_1347(this))
        field_6201.method_6277(1, class_1374(this, 1.5))
        field_6201.method_6277(3, class_1391(this, 1.25, class_1856.method_8091(CobblemonItems.POKE_BALL), false) )
        field_6201.method_6277(5, class_1394(this, 1.0))
        field_6201.method_6277(6, class_1361(this, class_1657::class.java, 6.0f))
        field_6201.method_6277(7, class_1376(this))
    }
    override fun method_5992(player: class_1657, interactionHand: class_1268): class_1269 {
        // on server side
        if (!method_37908().field_9236) {
            // shift down
            if (player.method_21823()) {
                // The cast to class_3222 sits inside the server-side branch. The menu factory
                // ignores its third argument and builds CobbleBankMenu from the id and inventory.
                MenuRegistry.openMenu(player as class_3222,
                    class_747(
                        { id, inventory, _ -> CobbleBankMenu(id, inventory) },
                        class_2561.method_43471("cobbledollars.bank_screen.title")
                    )
                )

            } else {
                // The maps go out unsorted; the client handler sorts them by item id before
                // storing them in MerchantItems.
                CobbleDollarsMessages.CHANNEL.sendToPlayer(player as class_3222, ClientBoundMerchantTradesPacket(merchantBalls, merchantItems))
                // No second cast is needed, because the cast on the line above smart-casts player
                // to class_3222.
                MenuRegistry.openMenu(player,
                    class_747(
                        { id, inventory, _ -> CobbleMerchantMenu(id, inventory) },
                        class_2561.method_43471("cobbledollars.shop_screen.title")
                    )
                )

            }

        }
        // The result comes from the client-side flag, so it differs by side even though only the
        // server opens menus.
        return class_1269.method_29236(method_37908().field_9236)
    }

    override fun method_5994(): class_3414? = class_3417.field_15175

    override fun method_6011(damageSource: class_1282): class_3414? = class_3417.field_15139

    override fun method_6002(): class_3414? = class_3417.field_15225

    companion object {
        /** The merchant's prices in cobbledollars, by item id. */
        val merchantBalls = mapOf("cobblemon:poke_ball" to 200, "cobblemon:great_ball" to 600, "cobblemon:ultra_ball" to 1200)
        /**
         * Uses the same id-to-price layout as merchantBalls and is sent as the packet's second
         * map.
         */
        val merchantItems = mapOf("cobblemon:potion" to 300)

        /**
         * Starts from class_1308's default builder and sets two attributes, to 0.25 and 48.0.
         */
        fun createAttributes(): class_5132.class_5133 {
            return class_1308.method_26828()
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23717, 48.0)
        }
    }
}
