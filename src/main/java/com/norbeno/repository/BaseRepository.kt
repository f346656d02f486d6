/*
 * Empty common supertype that the other repository interfaces in this package extend.
 */
package com.norbeno.repository

interface BaseRepository{
    
}
