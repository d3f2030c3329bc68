/*
 * Fourteen language constants, each carrying the lowercase two-letter code string defined for it
 * in the same package.
 */
package online.solvomex.data.locale.model

/**
 * key holds that two-letter code.
 */
enum class Language(val key: String) {
    AZ(key = LANGUAGE_AZ),
    BE(key = LANGUAGE_BE),
    CS(key = LANGUAGE_CS),
    EN(key = LANGUAGE_EN),
    HY(key = LANGUAGE_HY),
    KK(key = LANGUAGE_KK),
    KY(key = LANGUAGE_KY),
    MO(key = LANGUAGE_MO),
    PL(key = LANGUAGE_PL),
    RU(key = LANGUAGE_RU),
    TG(key = LANGUAGE_TG),
    TK(key = LANGUAGE_TK),
    UK(key = LANGUAGE_UK),
    UZ(key = LANGUAGE_UZ);
}
