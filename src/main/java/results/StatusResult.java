package results;

import com.google.android.gms.common.api.Status;

/**
 * A Result whose status carries a resolution (Play services' ResolvableApiException).
 */
public class StatusResult extends Result {
    public StatusResult(Status status) {
        super(status);
    }
}
