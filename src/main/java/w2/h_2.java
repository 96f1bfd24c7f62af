package w2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's CenterCrop transformation under its short name. */
public class h_2 extends CenterCrop {
}
