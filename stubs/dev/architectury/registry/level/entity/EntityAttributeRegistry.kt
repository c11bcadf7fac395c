// Stand-in for Architectury's entity attribute registry.
package dev.architectury.registry.level.entity

object EntityAttributeRegistry : HashMap<Any, Any>() {
    fun register(type: () -> Any, attributes: () -> Any) = put(type(), attributes())
}
