/*
 * Finds the title and body TextViews of an article card and holds them with the card's root, which
 * also fills rootLayout; bind fails at once when either view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for article_card.xml, as the view-binding generator writes it. */
public final class ArticleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView articleBody;

  private ArticleCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull TextView articleTitle, @NonNull TextView articleBody) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.articleTitle = articleTitle;
    this.articleBody = articleBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding is built from the bare root; attachToParent then
    // adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.article_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first, so breaking out leaves id naming the view that was not
    // found, for example article_body when the title exists but the body does not.
    missingId: {
      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }
      id = R.id.article_body;
      TextView articleBody = ViewBindings.findChildViewById(rootView, id);
      if (articleBody == null) {
        break missingId;
      }

      // The root fills both rootView and rootLayout, so the card's root must be a
      // ConstraintLayout.
      return new ArticleCardBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, articleTitle, articleBody);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
