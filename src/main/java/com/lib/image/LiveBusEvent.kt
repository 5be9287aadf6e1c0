/*
 * Holds two string event-name constants: one for clipped events and one for operated events.
 */
package com.lib.image

object LiveBusEvent {
    const val EVENT_CLIPPED = "event_clipped"
    const val EVENT_OPERATED = "event_operated"
}
