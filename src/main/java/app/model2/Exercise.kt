/*
 * Holds one exercise. Constructor parameters named as the server names them are copied into JVM
 * fields under other names, and read-only getters expose the same values under further aliases.
 * Because this is a plain class rather than a data class, equality and hashing are by identity.
 */
package app.model2

import com.dalnetix.fitnessapp.data.rest.models.entities.LocaleText
import java.io.Serializable

/**
 * Built from the server's field names (file3d, fileVideo, image, *_voice); stored under the
 * column names.
 */
class Exercise(
    @JvmField val id: Int,
    @JvmField val categories: List<Int>,
    @JvmField val equipment: List<Int>,
    file3d: String?,
    fileVideo: String?,
    image: String?,
    @JvmField val instructions: LocaleText?,
    instructions_voice: LocaleText?,
    @JvmField val name: LocaleText,
    name_voice: LocaleText?,
    @JvmField var typeValue: Int
) : Serializable {
    /**
     * The constructor parameters without val are kept only through these fields, so they exist
     * only as these names.
     */
    @JvmField val file3D: String? = file3d
    @JvmField val videoUri: String? = fileVideo
    @JvmField val imgUri: String? = image
    @JvmField val instructionsVoice: LocaleText? = instructions_voice
    @JvmField val nameVoice: LocaleText? = name_voice

    // The exercise screens read these names.
    val imageUri: String? get() = imgUri
    val imageUrl: String? get() = imgUri
    val videoUrl: String? get() = videoUri
    val typeIds: List<Int> get() = categories
    val inventory: List<Int> get() = equipment
    val urlName: LocaleText? get() = nameVoice
    val urlInstruction: LocaleText? get() = instructionsVoice
}
