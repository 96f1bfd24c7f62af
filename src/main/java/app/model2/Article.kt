package app.model2

import java.io.Serializable

data class Article(
    @JvmField val id: Int,
    @JvmField val number: Int,
    @JvmField val language: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val text: String?,
    @JvmField val preview: String?
) : Serializable
