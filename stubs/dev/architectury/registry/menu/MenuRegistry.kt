// Stand-in for Architectury's menu registry.
package dev.architectury.registry.menu

import net.minecraft.*

object MenuRegistry {
    private var nextId = 0
    // One counter serves all players and never wraps, whereas Minecraft counts ids per player from
    // 1 to 100.
    fun openMenu(player: class_3222, provider: class_3908) { player.field_7512 = provider.createMenu(++nextId, player.method_31548(), player) }
}
