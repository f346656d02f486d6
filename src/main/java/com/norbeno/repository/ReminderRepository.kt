/*
 * Repository interface that inherits BaseRepository and adds nothing else to it.
 */
package com.norbeno.repository

interface ReminderRepository : BaseRepository {

}
