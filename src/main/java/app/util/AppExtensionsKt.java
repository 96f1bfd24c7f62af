/*
 * Static helpers for date and time strings, debug descriptions of objects, text styles,
 * query-to-spec conversion, small list builders, context unwrapping, the device name, fragment
 * transactions, stream draining and colon-joined strings. No state is shared, and the methods can
 * be called in any order. The $default variants read a bitmask whose set bits replace the matching
 * arguments with defaults before they delegate. All the fragment helpers build a transaction on
 * the host activity's support fragment manager and call AppUtils.setSlideHorizontal on it before
 * adding the fragment operations.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.activity.AppUtils;
import app.libraries.CacheUtilsKt;
import app.viewmodel.StringConcat;

import collections.ArrayAsCollection;
import kotlin.collections.ArraysKt;
import collections.DietTypeConstants;

import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.ui.content.account.settings_container.SettingsContainerFragment;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import query.Query;

import result.Data;

import kotlin.jvm.internal.Intrinsics;

import spec.FilterSpec;
import spec.SorterSpec;

import strings.StringConcatHelper;

import kotlin.text.StringsKt;

import utils.UiUtils;

public class AppExtensionsKt {
   /**
    * Formats as day.month.year in the default locale and time zone; SimpleDateFormat.format takes
    * the long boxed as a Long and reads it as epoch milliseconds, so 0 in a UTC zone gives
    * "01.01.1970".
    */
   public static final String formatDate(long millis) {
      SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
      String formatted = format.format(millis);
      Intrinsics.checkNotNullExpressionValue(formatted, "format.format(this)");
      return formatted;
   }

   public static final String currentIsoTimestamp() {
      Calendar calendar = Calendar.getInstance();
      // ZZZZZ prints the zone offset with a colon, such as "+02:00", and Locale.ENGLISH keeps the
      // digits ASCII whatever the device locale is.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH);
      String formatted = format.format(calendar.getTime());
      Intrinsics.checkNotNullExpressionValue(formatted, "format.format(calendar.time)");
      return formatted;
   }

   /**
    * DispatchedContinuation keeps its own toString; any other continuation becomes its toString
    * text, then '@', then its identity hash in hex.
    */
   public static final String describeObject(Continuation<?> continuation) {
      String description;
      if (continuation instanceof DispatchedContinuation) {
         description = continuation.toString();
      } else {
         Object result;
         try {
            StringBuilder builder = new StringBuilder();
            // Appending the continuation calls its toString, which is the only step here that can
            // throw.
            result = builder.append(continuation).append('@').append(hexIdentityHash(continuation)).toString();
         } catch (Throwable error) {
            // The caught error goes to CacheUtilsKt.failed, and the check below then takes the
            // class-name branch whenever Data.exceptionOrNull finds an exception in the result.
            result = CacheUtilsKt.failed(error);
         }

         // Falls back to the class name when toString() of the object failed
         if (Data.exceptionOrNull(result) != null) {
            StringBuilder fallback = new StringBuilder();
            description = fallback.append(continuation.getClass().getName()).append('@').append(hexIdentityHash(continuation)).toString();
         } else {
            description = (String)result;
         }
      }

      return description;
   }

   public static final String formatTime(long millis) {
      // h is the hour from 1 to 12, so 13:05 gives "01:05PM" and 12:30 gives "12:30PM". The AM/PM
      // marker follows the default locale.
      SimpleDateFormat format = new SimpleDateFormat("hh:mma", Locale.getDefault());
      String formatted = format.format(millis);
      Intrinsics.checkNotNullExpressionValue(formatted, "format.format(this)");
      return formatted;
   }

   /**
    * Values below 10 get a leading "0", so 7 gives "07", while 10 and higher are returned as plain
    * digits.
    */
   public static final String padTwoDigits(int value) {
      return value < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(value)) : String.valueOf(value);
   }

   /**
    * Maps the name to the Typeface style constants 1 bold, 2 italic and 3 bold-italic; any other
    * string gives 0 (normal). The view's current typeface family is kept. A null textStyle is
    * rejected by the parameter check before the switch.
    */
   public static final void setTextStyle(TextView view, String textStyle) {
      Intrinsics.checkNotNullParameter(textStyle, "textStyle");
      int style;
      switch (textStyle) {
      case "bold":
         style = 1;
         break;
      case "italic":
         style = 2;
         break;
      case "bold_italic":
         style = 3;
         break;
      default:
         style = 0;
      }

      view.setTypeface(view.getTypeface(), style);
   }

   public static final FilterSpec toFilterSpec(Query query, boolean flag) {
      Intrinsics.checkNotNullParameter(query, "<this>");
      return new FilterSpec(query.source, flag);
   }

   /**
    * Bit 1 of mask means the flag was not supplied, so it becomes false.
    */
   public static FilterSpec toFilterSpec$default(Query query, boolean flag, int mask) {
      return toFilterSpec(query, (mask & 1) != 0 ? false : flag);
   }

   public static final SorterSpec toSorterSpec(Query query, int value) {
      Intrinsics.checkNotNullParameter(query, "<this>");
      return new SorterSpec(query.source, value);
   }

   /**
    * Bit 1 of mask means the value was not supplied, so 0 is used.
    */
   public static SorterSpec toSorterSpec$default(Query query, int value, int mask) {
      return toSorterSpec(query, (mask & 1) != 0 ? 0 : value);
   }

   public static final <T> ArrayList<T> arrayListOf(T... elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // An empty array gives a fresh empty list; otherwise the elements are copied into the new
      // ArrayList through an ArrayAsCollection wrapper.
      return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayAsCollection(elements, true));
   }

   /**
    * String.format runs only when the condition is false, so a passing check costs no formatting.
    */
   public static void checkState(boolean condition, String format, Object... args) {
      if (!condition) {
         throw new IllegalStateException(String.format(format, args));
      }
   }

   /**
    * A null context fails both instanceof tests and falls straight to the exception, whose message
    * then ends in "null".
    */
   public static Application findApplication(Context context) {
      if (context instanceof Application) {
         return (Application)context;
      }

      // Unwraps context wrappers until the application is reached
      Context current = context;
      // The walk stops at the first base context that is not a ContextWrapper; if no Application
      // was met by then, the exception is thrown.
      while (current instanceof ContextWrapper) {
         current = ((ContextWrapper)current).getBaseContext();
         if (current instanceof Application) {
            return (Application)current;
         }
      }

      throw new IllegalStateException("Could not find an Application in the given context: " + context);
   }

   public static final String simpleClassName(Object o) {
      // Anonymous classes have an empty simple name, so they give "".
      return o.getClass().getSimpleName();
   }

   /**
    * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. clear() zeroes every field,
    * including the time of day, so set() rebuilds local midnight: 15:42 becomes 00:00 of the same
    * day.
    */
   public static final long startOfToday() {
      Calendar calendar = Calendar.getInstance();
      int year = calendar.get(1);
      int month = calendar.get(2);
      int day = calendar.get(5);
      calendar.clear();
      calendar.set(year, month, day);
      return calendar.getTimeInMillis();
   }

   /**
    * Same steps as startOfToday, but they run on the caller's calendar, which is left set to
    * midnight after the call.
    */
   public static final long startOfDay(Calendar calendar) {
      int year = calendar.get(1);
      int month = calendar.get(2);
      int day = calendar.get(5);
      calendar.clear();
      calendar.set(year, month, day);
      return calendar.getTimeInMillis();
   }

   public static final String getDeviceName() {
      String name = Build.MODEL;
      Intrinsics.checkNotNullExpressionValue(name, "MODEL");
      String manufacturer = Build.MANUFACTURER;
      Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
      // The manufacturer is prefixed unless the model already starts with it, ignoring case:
      // manufacturer "abc" with model "X1" gives "abc X1", while model "ABC X1" stays as it is.
      if (!StringsKt.startsWith(name, manufacturer, true)) {
         StringBuilder prefixed = new StringBuilder();
         name = prefixed.append(manufacturer).append(' ').append(name).toString();
      }

      Intrinsics.checkNotNullExpressionValue(name, "if (MODEL.startsWith(MANUFACTURER, ignoreCase = true)) {\n        MODEL\n    } else {\n        \"$MANUFACTURER $MODEL\"\n    }");
      // An empty name is returned unchanged. Otherwise only a lowercase first character is
      // capitalized, through UiUtils with Locale.ROOT, so "abc X1" becomes "Abc X1".
      if (name.length() > 0) {
         StringBuilder builder = new StringBuilder();
         char first = name.charAt(0);
         String head;
         if (Character.isLowerCase(first)) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            head = UiUtils.INSTANCE.capitalize(first, locale);
         } else {
            head = String.valueOf(first);
         }

         builder = builder.append(head.toString());
         String rest = name.substring(1);
         Intrinsics.checkNotNullExpressionValue(rest, "(this as java.lang.String).substring(startIndex)");
         name = builder.append(rest).toString();
      }

      return name;
   }

   /**
    * Eleven fixed names map to the codes 1 to 9, 11 and 12; any other string, including a
    * differently cased one, gives -1.
    */
   public static final int indexOfPayloadName(String payloadName) {
      Intrinsics.checkNotNullParameter(payloadName, "payloadName");
      switch (payloadName) {
      case "shoulders":
         return 6;
      case "glutes":
         return 9;
      case "abs":
         return 7;
      case "gym":
         return 12;
      case "arms":
         return 2;
      case "back":
         return 4;
      case "full":
         return 3;
      case "home":
         return 11;
      case "legs":
         return 1;
      case "chest":
         return 5;
      case "upper":
         return 8;
      default:
         break;
      }

      return -1;
   }

   public static final String hexIdentityHash(Object o) {
      // Uses the identity hash, so an overridden hashCode on the object is never called.
      return Integer.toHexString(System.identityHashCode(o));
   }

   public static final <T> int lastIndex(List<? extends T> list) {
      // An empty list gives -1.
      return list.size() - 1;
   }

   public static final <T> List<T> singletonListOf(T element) {
      // Collections.singletonList returns a fixed-size list that cannot be modified.
      List list = Collections.singletonList(element);
      Intrinsics.checkNotNullExpressionValue(list, "java.util.Collections.singletonList(element)");
      return list;
   }

   /**
    * requireActivity throws IllegalStateException when the host is not attached. The fragment goes
    * into R.id.main_container, and the same tag is passed to both f and c.
    */
   public static final void addFragment(Fragment host, Fragment fragment, String tag) {
      Intrinsics.checkNotNullParameter(host, "<this>");
      FragmentManager manager = host.requireActivity().getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(manager, "requireActivity().supportFragmentManager");
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
      AppUtils.setSlideHorizontal(transaction);
      transaction.f(R.id.main_container, fragment, tag);
      transaction.c(tag);
      transaction.d();
   }

   /**
    * Follows the same steps as addFragment, but a new SettingsContainerFragment is created on
    * every call and c receives null instead of the tag.
    */
   public static final void addSettingsFragment(Fragment host, String tag) {
      Intrinsics.checkNotNullParameter(host, "<this>");
      FragmentManager manager = host.requireActivity().getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(manager, "requireActivity().supportFragmentManager");
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
      AppUtils.setSlideHorizontal(transaction);
      transaction.f(R.id.main_container, new SettingsContainerFragment(), tag);
      transaction.c(null);
      transaction.d();
   }

   public static final void openSettingScreen(Fragment host, String tag) {
      addSettingsFragment(host, tag);
   }

   /**
    * Bit 2 clears tag to null and bit 4 forces hideCurrent to true, so mask 6 applies both
    * defaults.
    */
   public static void replaceFragment$default(Fragment host, Fragment fragment, String tag, boolean hideCurrent, int mask) {
      if ((mask & 2) != 0) {
         tag = null;
      }

      if ((mask & 4) != 0) {
         hideCurrent = true;
      }

      replaceFragment(host, fragment, tag, hideCurrent);
   }

   /**
    * Only IllegalStateException, as thrown by requireParentFragment when there is no parent, moves
    * on to the parent-level attempt; any other exception from the grandparent attempt propagates
    * to the caller.
    */
   public static final void replaceFragment(Fragment host, Fragment fragment, String tag, boolean hideCurrent) {
      Intrinsics.checkNotNullParameter(host, "<this>");
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      FragmentManager manager = host.requireActivity().getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(manager, "requireActivity().supportFragmentManager");
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
      AppUtils.setSlideHorizontal(transaction);

      // Hides the outermost available parent, falling back to shallower levels
      try {
         Intrinsics.checkNotNullParameter(host, "<this>");
         Intrinsics.checkNotNullParameter(transaction, "transaction");
         // The argument is evaluated before p runs, so a missing parent throws before the
         // transaction is touched.
         transaction.p(host.requireParentFragment().requireParentFragment());
         transaction.e(R.id.main_container, fragment, tag, 1);
      } catch (IllegalStateException outerError) {
         try {
            transaction.p(host.requireParentFragment());
            transaction.e(R.id.main_container, fragment, tag, 1);
         } catch (Exception parentError) {
            // This branch is reached when the host has no parent, for example when it sits
            // directly in the activity. hideCurrent then chooses between calling p on the host
            // followed by e, or calling f alone.
            if (hideCurrent) {
               transaction.p(host);
               transaction.e(R.id.main_container, fragment, tag, 1);
            } else {
               transaction.f(R.id.main_container, fragment, tag);
            }
         }
      }

      // Every branch ends here, so c receives the tag, or null under the default mask.
      transaction.c(tag);
      transaction.d();
   }

   public static final <T> List<T> normalizeList(List<? extends T> list) {
      // A size of 0 gives the shared EMPTY list and a size of 1 gives a new single-element list.
      // Two or more elements return the same list instance, without a copy.
      switch(list.size()) {
      case 0:
         list = DietTypeConstants.EMPTY;
         break;
      case 1:
         list = singletonListOf(list.get(0));
      }

      return (List<T>)list;
   }

   public static final <T> List<T> listOfArgs(T... elements) {
      List list;
      if (elements.length > 0) {
         // ArraysKt.asList wraps the varargs array instead of copying it; an empty call gives the
         // shared EMPTY list.
         list = ArraysKt.asList(elements);
      } else {
         list = DietTypeConstants.EMPTY;
      }

      return list;
   }

   public static final byte[] readAllBytes(InputStream stream) throws IOException {
      // The buffer starts at 8192 bytes, or at the available() estimate if that is larger. Reading
      // continues until read returns -1: a 20000-byte stream arrives as 8192 + 8192 + 3616 bytes.
      // The stream is not closed here, and IOException reaches the caller.
      ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, stream.available()));
      byte[] chunk = new byte[8192];

      for(int read = stream.read(chunk); read >= 0; read = stream.read(chunk)) {
         output.write(chunk, 0, read);
      }

      byte[] bytes = output.toByteArray();
      Intrinsics.checkNotNullExpressionValue(bytes, "buffer.toByteArray()");
      return bytes;
   }

   public static final String readAllText(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] chunk = new char[8192];

      // Drains the reader in 8192-char chunks until -1, in the same way as readAllBytes, and
      // leaves the reader open.
      for(int read = reader.read(chunk); read >= 0; read = reader.read(chunk)) {
         writer.write(chunk, 0, read);
      }

      String text = writer.toString();
      Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
      return text;
   }

   public static String joinWithColon(String first, String second) {
      // The builder is presized to first length + 1 + second length, so "a" and "bc" give 4. A
      // null first throws NullPointerException when its length is read.
      int length = first.length();
      int secondLength = String.valueOf(second).length();
      return StringConcat.concat(new StringBuilder(length + 1 + secondLength), first, ":", second);
   }

   public static String joinThreeWithColons(String first, String second, String third) {
      int length = first.length();
      int secondLength = String.valueOf(second).length();
      int thirdLength = String.valueOf(third).length();
      // The three lengths and the count of two separators are passed to d_2.a to set the builder's
      // capacity.
      StringBuilder builder = new StringBuilder(androidx.appcompat.widget.d_2.a(length, 2, secondLength, thirdLength));
      StringConcatHelper.appendAll(builder, first, ":", second, ":");
      // The third part is appended after the helper has added first, ":", second and ":"; a null
      // third is appended as "null".
      return builder.append(third).toString();
   }

   /**
    * Always throws, so a call never returns normally even though the return type is void.
    */
   public static final void throwIndexOverflow() {
      throw new ArithmeticException("Index overflow has happened.");
   }

   /** Hilt's state check under the name the content Hilt_ fragments call. */
   public static void require(boolean condition, String message) {
      // Unlike checkState, the message is used exactly as given, with no formatting.
      if (!condition) {
         throw new IllegalStateException(message);
      }
   }
}
