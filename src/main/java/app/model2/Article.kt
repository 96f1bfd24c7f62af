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
) : Serializable {
    // The plan's article card and the article screen read these names.
    val description: String? get() = subtitle
    val imageName: String? get() = preview
}
