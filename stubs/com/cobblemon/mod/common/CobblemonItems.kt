// Stand-in for Cobblemon's items.
package com.cobblemon.mod.common

import net.minecraft.*

object CobblemonItems { val POKE_BALL = class_7923.field_41178.method_10223(class_2960("cobblemon:poke_ball")) }
