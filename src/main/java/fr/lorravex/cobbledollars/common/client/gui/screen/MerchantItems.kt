/*
 * Price lists keyed by item id, filled once a merchant is talked to.
 */
package fr.lorravex.cobbledollars.common.client.gui.screen

object MerchantItems {
    var merchantBalls: Map<String, Int> = HashMap()
    var merchantItems: Map<String, Int> = HashMap()
}
