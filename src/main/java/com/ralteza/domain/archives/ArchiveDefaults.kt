/*
 * Archive window bounds in minutes: 5760 before, 2160 after.
 */
package com.ralteza.domain.archives

class ArchiveDefaults {
	companion object {
		const val minutesBefore = 4 * 24 * 60 // four days
		const val minutesAfter = 36 * 60 //  36 hours
	}
}
