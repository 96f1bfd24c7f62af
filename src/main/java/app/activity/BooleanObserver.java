/*
 * Adapts a Kotlin one-argument function to a LiveData Observer of Boolean values. The constructor
 * stores the function whatever kind is given, and onChanged forwards each emitted value to it.
 */
package app.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanObserver implements Observer {
  /**
   * Only selects a switch branch. Each branch, and the default, does the same work.
   */
  public final int kind;
  
  public final Function1 function;

  @Override
  public final void onChanged(Object p) {
    switch (kind) {
      case 0: {
      Function1 function = this.function;
      Boolean value = (Boolean) p;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
      return;
      }
      case 1: {
      Function1 function = this.function;
      Boolean value = (Boolean) p;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
      return;
      }
      case 2: {
      Function1 function = this.function;
      Boolean value = (Boolean) p;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
      return;
      }
      case 3: {
      Function1 function = this.function;
      Boolean value = (Boolean) p;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
      return;
      }
      case 4: {
      Function1 function = this.function;
      Boolean value = (Boolean) p;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
      return;
      }
      case 5: {
      Function1 function = this.function;
      Boolean value = (Boolean) p;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
      return;
      }
      default: {
      Function1 function = this.function;
      Boolean value = (Boolean) p;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(value);
      return;
      }
    }
  }

  /**
   * Every case, including default, assigns the same function, so no kind value changes what is
   * stored.
   */
  public BooleanObserver(Function1 function, int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
      this.function = function;
      return;
      case 2:
      this.function = function;
      return;
      case 3:
      this.function = function;
      return;
      case 4:
      this.function = function;
      return;
      case 5:
      this.function = function;
      return;
      case 6:
      this.function = function;
      return;
      default:
      this.function = function;
      return;
    }
  }
}
