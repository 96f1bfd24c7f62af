package results;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Play services' ApiException under the name common.ResultFactory returns.
 */
public class Result extends ApiException {
    public Result(Status status) {
        super(status);
    }
}
