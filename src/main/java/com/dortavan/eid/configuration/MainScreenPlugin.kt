package com.dortavan.eid.configuration

/** The screens the main screen can show as tabs; the configuration's `mainScreenPlugins` names them. */
enum class MainScreenPlugin {
    Document,
    Profile,
    QR,
    Requests,
    More;

    companion object {
        @JvmStatic
        fun of(name: String): MainScreenPlugin? = values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
