/*
 * Declares no properties or members, so its instances carry no data.
 */
package com.example.tek4tvvnews.model

class KeyWord
