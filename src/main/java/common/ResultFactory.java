package common;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import results.Result;
import results.StatusResult;

public class ResultFactory {

	/**
	 * A status with a resolution yields a StatusResult; otherwise a plain Result.
	 */
	public static Result fromStatus(@RecentlyNonNull Status status) {
		if (status.getResolution() != null) {
			return new StatusResult(status);
		}
		return new Result(status);
	}

}
