/*
 * Defines the two-letter language codes used by the Language enum, compiled into a class named
 * LanguageKt, plus a list that groups a subset of them.
 */
@file:JvmName("LanguageKt")

package online.solvomex.data.locale.model

const val LANGUAGE_AZ = "az"
const val LANGUAGE_BE = "be"
const val LANGUAGE_CS = "cs"
const val LANGUAGE_EN = "en"
const val LANGUAGE_HY = "hy"
const val LANGUAGE_KK = "kk"
const val LANGUAGE_KY = "ky"
const val LANGUAGE_MO = "mo"
const val LANGUAGE_PL = "pl"
const val LANGUAGE_RU = "ru"
const val LANGUAGE_TG = "tg"
const val LANGUAGE_TK = "tk"
const val LANGUAGE_UK = "uk"
const val LANGUAGE_UZ = "uz"

/**
 * Ten of the fourteen codes; cs, en, pl and uk are left out.
 */
val ruLanguages = listOf(
    LANGUAGE_AZ,
    LANGUAGE_BE,
    LANGUAGE_HY,
    LANGUAGE_KK,
    LANGUAGE_KY,
    LANGUAGE_MO,
    LANGUAGE_RU,
    LANGUAGE_TG,
    LANGUAGE_TK,
    LANGUAGE_UZ,
)
