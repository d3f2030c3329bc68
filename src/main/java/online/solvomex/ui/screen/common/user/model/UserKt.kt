/*
 * Exact, case-sensitive role-name checks on User, compiled into the Java class UserKt.
 */
@file:JvmName("UserKt")

package online.solvomex.ui.screen.common.user.model

fun User.isClient(): Boolean {
    return roles.contains("client")
}

fun User.isTherapist(): Boolean {
    return roles.contains("therapist")
}
