package app.streaming.ui;

import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment;

/**
 * Implemented by the fragment component; fills a StreamingFragment's injected members.
 */
public interface StreamingFragmentComponent {
    void injectStreamingFragment(StreamingFragment fragment);
}
