package com.dalnetix.fitnessapp.ui.content.article;

/**
 * The fragment component's entry point that injects a ArticleFragment.
 */
public interface ArticleFragment_GeneratedInjector {
    void injectArticleFragment(ArticleFragment fragment);
}
