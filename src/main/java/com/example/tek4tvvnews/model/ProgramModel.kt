/*
 * A program entry made of three non-null strings: private key, name and icon.
 */
package com.example.tek4tvvnews.model

data class ProgramModel(
        val privateKey: String,
        val name: String,
        val icon: String
)
