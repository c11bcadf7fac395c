// Stand-in for Architectury's networking: a packet is written, read back and handled.
package dev.architectury.networking

import net.minecraft.*
import java.util.function.Supplier

class NetworkChannel {
    private val deliveries = HashMap<Class<*>, (class_1657, Any) -> Unit>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> register(type: Class<T>, encoder: (T, class_2540) -> Unit, decoder: (class_2540) -> T, handler: (T, Supplier<NetworkManager.PacketContext>) -> Unit) {
        deliveries[type] = { player, message ->
            val buf = class_2540()
            encoder(message as T, buf)
            handler(decoder(buf)) { NetworkManager.PacketContext(player) }
        }
    }

    fun sendToPlayer(player: class_3222, message: Any) = receive(player, message)

    fun receive(player: class_1657, message: Any) = deliveries.getValue(message.javaClass)(player, message)

    companion object { fun create(id: class_2960) = NetworkChannel() }
}

object NetworkManager {
    /**
     * queue runs the task at once, where Architectury hands it to the game thread.
     */
    class PacketContext(val player: class_1657) { fun queue(runnable: () -> Unit) = runnable() }
}
