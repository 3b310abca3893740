/*
 * Holds a group's official, system and union account IDs, exposed only through read-only getters.
 */
package unnamed

data class OfficialAccountGroupBeanSeed(
    private var official_uid: String?,//官方账号
    private var system_uid: String?,//系统账号
    private var union_uid: String?//公会账号
) {

    fun getUnionUid(): String? = union_uid

    fun getOfficialUid(): String? = official_uid

    fun getSystemUid(): String? = system_uid
}
