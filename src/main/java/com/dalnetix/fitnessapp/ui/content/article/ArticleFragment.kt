/*
 * Shows a single article taken from the fragment arguments: the image is looked up by name among
 * the app's drawables and loaded through Glide into the preview, and the title, subtitle and body
 * text are filled in. All setup runs once in onViewCreated, because the binding needs the inflated
 * view.
 */
package com.dalnetix.fitnessapp.ui.content.article

import android.os.Bundle
import android.view.View
import analytics.logScreenView
import app.binding.AltPayWallBinding
import app.model2.Article
import app.streaming.ui.ViewClickListener
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dalnetix.fitnessapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleFragment : Hilt_ArticleFragment(R.layout.fragment_article) {
    private lateinit var binding: AltPayWallBinding
    private lateinit var article: Article

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()
        binding = AltPayWallBinding.bind(view)

        // Throws unless arguments were set and ARTICLE_KEY holds an Article.
        article = requireArguments().getSerializable("ARTICLE_KEY") as Article

        val requestManager = Glide.with(binding.preview)
        val imageId = resources.getIdentifier(article.imageName, "drawable", requireContext().packageName)
        // getIdentifier returns 0 for an unknown name, so a missing drawable gives a null image
        // instead of a lookup error.
        val image = if (imageId != 0)
            ContextCompat.getDrawable(requireContext(), imageId)
        else
            null

        // MultiTransformation applies its steps in order: it first crops the image to the view's
        // bounds, then rounds the corners with a 50-pixel radius.
        requestManager.load(image)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(50)))
            .into(binding.preview)

        binding.title.text = article.title
        binding.subtitle.text = article.subtitle
        binding.text.text = article.text

        binding.buttonBack.setOnClickListener(ViewClickListener(this))
    }
}
