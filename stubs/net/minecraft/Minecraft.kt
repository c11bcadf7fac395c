// Stand-in for the Minecraft classes that the mod calls.
package net.minecraft

data class class_2960(val namespace: String, val path: String) {
    /**
     * No character check is made here, whereas Minecraft throws on invalid ids.
     */
    constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))
}

class class_2540 {
    private val values = ArrayDeque<Any>()
    fun writeInt(value: Int) = values.addLast(value)
    fun readInt() = values.removeFirst() as Int
    fun method_10814(value: String) = values.addLast(value)
    fun method_19772() = values.removeFirst() as String
    fun <K, V> method_34063(map: Map<K, V>, keyWriter: (class_2540, K) -> Unit, valueWriter: (class_2540, V) -> Unit) {
        writeInt(map.size)
        map.forEach { (key, value) -> keyWriter(this, key); valueWriter(this, value) }
    }
    fun <K, V> method_34067(keyReader: (class_2540) -> K, valueReader: (class_2540) -> V) =
        HashMap<K, V>().also { map -> repeat(readInt()) { map[keyReader(this)] = valueReader(this) } }
}

class class_1792
class class_7922 : HashMap<class_2960, class_1792>() {
    /**
     * Any unknown id creates and stores a new item here, whereas Minecraft's defaulted item
     * registry returns air.
     */
    fun method_10223(id: class_2960) = getOrPut(id, ::class_1792)
}
object class_7923 { val field_41178 = class_7922() }
object class_1802 { val field_8687 = class_7923.field_41178.method_10223(class_2960("emerald")) }

class class_1799(val item: class_1792, var count: Int) { fun method_31574(item: class_1792) = this.item == item }

class class_1661 : ArrayList<class_1799>() {
    /**
     * Always appends a new stack, whereas Minecraft's inventory first merges into matching stacks
     * and returns false when full.
     */
    fun method_7394(stack: class_1799) = add(stack)
    fun method_29280(predicate: (class_1799) -> Boolean, max: Int, container: class_1661): Int {
        var left = max
        for (stack in filter(predicate)) minOf(stack.count, left).let { stack.count -= it; left -= it }
        return max - left
    }
}

open class class_1657 {
    private val uuid = java.util.UUID.randomUUID()
    private val inventory = class_1661()
    var field_7512: class_1703? = null
    var sneaking = false
    fun method_5667() = uuid
    fun method_31548() = inventory
    fun method_21823() = sneaking
}
class class_3222 : class_1657()

class class_1937(val field_9236: Boolean)
typealias class_1268 = Any
typealias class_1282 = Any
typealias class_3414 = String
object class_3417 { val field_15175 = "ambient"; val field_15139 = "hurt"; val field_15225 = "death" }

enum class class_1269 {
    field_5812, field_21466;
    companion object { fun method_29236(client: Boolean) = if (client) field_5812 else field_21466 }
}

object class_2561 { fun method_43471(key: String) = key }

object class_5134 { val field_23719 = "movement_speed"; val field_23717 = "follow_range" }
class class_5132 {
    class class_5133 : HashMap<String, Double>() {
        fun method_26868(attribute: String, value: Double) = apply { put(attribute, value) }
    }
}

object class_1311 { val field_17715 = "misc" }

class class_1299<T>(private val factory: (class_1299<T>, class_1937) -> T) {
    fun method_5883(level: class_1937) = factory(this, level)
    fun method_5905(id: String) = this
    object class_1300 {
        fun <T> method_5903(factory: (class_1299<T>, class_1937) -> T, category: String) = class_1299(factory)
    }
}

class class_1352(vararg settings: Any)
typealias class_1347 = class_1352
typealias class_1374 = class_1352
typealias class_1391 = class_1352
typealias class_1394 = class_1352
typealias class_1361 = class_1352
typealias class_1376 = class_1352
class class_1355 : HashMap<Int, class_1352>() {
    fun method_6277(priority: Int, goal: class_1352) = put(priority, goal)
}
object class_1856 { fun method_8091(vararg items: class_1792) = items.toList() }

open class class_1308(type: class_1299<*>, private val level: class_1937) {
    val field_6201 = class_1355()
    /**
     * Goals are registered on both sides here, whereas Minecraft's Mob registers them only when
     * the level is not client-side.
     */
    init { method_5959() }
    open fun method_5959() {}
    fun method_37908() = level
    open fun method_5992(player: class_1657, interactionHand: class_1268) = class_1269.field_21466
    open fun method_5994(): class_3414? = null
    open fun method_6011(damageSource: class_1282): class_3414? = null
    open fun method_6002(): class_3414? = null
    companion object { fun method_26828() = class_5132.class_5133() }
}
typealias class_1314 = class_1308

open class class_1703(type: Any?, containerId: Int)
fun interface class_3908 { fun createMenu(id: Int, inventory: class_1661, player: class_1657): class_1703 }
class class_747(menu: class_3908, title: String) : class_3908 by menu
