/*
 * Adds reminder events to the device calendar through the calendar content provider, creating a
 * calendar of its own when none with its name exists. insertEventWithPermission requests calendar
 * read and write permission; when nothing is denied, it reports true to the callback and then
 * calls insertEvent. insertEvent gets the calendar id from getOrCreateCalendarId, which queries by
 * calendarName and inserts only on a miss. It then inserts a ten-minute event and a reminder tied
 * to the new event's id. One shared instance is built lazily through the companion, and
 * loadAppInfo swaps in the app's package and name.
 */
package app.banner;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import app.base.util.AccountUtils;
import app.base.util.ApplicationUtils;
import app.base.util.permission.PermissionCallback;
import app.base.util.permission.PermissionRequestData;
import app.base.util.permission.PermissionUtils;
import app.base.util.prefs.PrefsManager;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 创建日历提醒服务
 */
public final class CalendarHelper {

    /**
     * Companion whose getInstance returns the lazily built shared instance.
     */
    public static final Companion companion = new Companion();

    /**
     * Lazy holder whose initializer builds one CalendarHelper on the first getValue call.
     */
    public static final Lazy instanceHolder = LazyKt.lazy(Initializer.INSTANCE);
    public final String calendarsUri;
    public final String eventsUri;
    public final String remindersUri;

    /**
     * Mutable so that loadAppInfo can overwrite them: calendarName is the key queryCalendarId
     * matches on, and the other three are written into a newly inserted calendar.
     */
    public String calendarName;
    public String accountName;
    public String accountType;
    public String displayName;

    public interface ResultCallback {
        //@param granted true 授权通过 false未授权
        void onResult(boolean granted);
    }

    public CalendarHelper() {
        this.calendarsUri = "content://com.android.calendar/calendars";
        this.eventsUri = "content://com.android.calendar/events";
        this.remindersUri = "content://com.android.calendar/reminders";
        this.calendarName = "66GameNotice";
        this.accountName = "本地账号";
        this.accountType = "com.android.sampleapp";
        this.displayName = "示例应用";
    }

    /**
     * Returns the new calendar's row id, or -1 if the provider returns no URI. The insert goes
     * through a URI carrying caller_is_syncadapter and the account pair, because the calendar
     * provider accepts calendar creation only from a sync-adapter caller.
     */
    public final long insertCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put("name", calendarName);
        value.put("account_name", accountName);
        value.put("account_type", accountType);
        value.put("calendar_displayName", displayName);
        value.put("visible", Integer.valueOf(1));
        value.put("calendar_color", Color.BLUE);
        value.put("calendar_access_level", Integer.valueOf(700));
        value.put("sync_events", Integer.valueOf(1));
        // The calendar itself takes the device's default time zone.
        value.put("calendar_timezone", timeZone.getID());
        value.put("ownerAccount", accountName);
        value.put("canOrganizerRespond", Integer.valueOf(0));
        Uri calendarUri = Uri.parse(calendarsUri);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter("caller_is_syncadapter", "true")
                .appendQueryParameter("account_name", accountName)
                .appendQueryParameter("account_type", accountType)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        return result == null ? -1 : ContentUris.parseId(result);

    }

    /**
     * Scans every calendar row and returns the _id of the first whose name equals calendarName. It
     * returns -1 when nothing matches, the cursor is null or empty, or the query throws, and the
     * cursor is closed in every case.
     */
    public final int queryCalendarId(Context context) {
        Cursor cursor = null;
        int calId = -1;
        try {
            cursor = context.getContentResolver()
                    .query(Uri.parse(calendarsUri), null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    if (TextUtils.equals(name, calendarName)) {
                        calId = cursor.getInt(cursor.getColumnIndex("_id"));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return calId;
    }

    /**
     * @return calId (-1表示创建日历错误，否则你返回日历的id值);
     */
    public final int getOrCreateCalendarId(Context context) {
        // Looks up first and inserts only on a miss, so repeated calls reuse one calendar. After a
        // successful insert, the id comes from a second query by name rather than from the
        // insert's result.
        int calId = queryCalendarId(context);
        if (calId >= 0) return calId;
        long calUri = insertCalendar(context);
        // A failed insert gives -1; the re-query can also return -1 if the new row is not found by
        // name.
        return calUri >= 0 ? queryCalendarId(context) : -1;
    }

    /**
     * @param title 日程标题
     * @param description 描述
     * @param startTime 提醒的时间点
     * @param remindMinutes 提前提醒分钟数
     */
    public final void insertEvent(
            @NotNull Context context,
            @NotNull String title,
            @NotNull String description,
            long startTime,
            int remindMinutes) {

        // Without a usable calendar id, the event is skipped without any report to the caller.
        int calendarId = this.getOrCreateCalendarId(context);
        if (calendarId < 0)
            return;
        Calendar mCalendar = Calendar.getInstance();
        // startTime is in epoch milliseconds: 1,000,000 gives start 1,000,000 and end 1,600,000, a
        // fixed span of 600,000 ms.
        mCalendar.setTimeInMillis(startTime);

        //设置日程开始时间
        long start = mCalendar.getTime().getTime();
        //持续时间 10min
        mCalendar.setTimeInMillis(start + 10 * 60 * 1000);

        //设置日程结束时间
        long end = mCalendar.getTime().getTime();
        //创建Event
        ContentValues event = new ContentValues();
        event.put("title", title);
        event.put("description", description);
        event.put("calendar_id", calendarId);
        event.put("dtstart", start);
        event.put("dtend", end);
        event.put("hasAlarm", 1);
        // The event time zone is fixed here, independent of the default zone given to the calendar
        // at creation.
        event.put("eventTimezone", "Asia/Shanghai");
        Uri newEvent = context.getContentResolver().insert(Uri.parse(eventsUri), event);
        // No reminder is added when the event insert returned no URI.
        if (newEvent == null) return;

        //创建Reminder
        ContentValues values = new ContentValues();
        // Ties the reminder to the new event's row id; minutes is the lead time before dtstart.
        values.put("event_id", ContentUris.parseId(newEvent));
        values.put("minutes", remindMinutes);
        values.put("method", 1);
        // Only the reminder insert is guarded; a RuntimeException here is printed and the event is
        // left without a reminder.
        try {
            Uri uri = context.getContentResolver().insert(Uri.parse(remindersUri), values);
            if (uri == null) return;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback is told the outcome before insertEvent runs, and success means the denies array
     * is empty.
     */
    public final void insertEventWithPermission(
            @NotNull final Context context,
            @NotNull final String title,
            @NotNull final String description,
            final long startTime, final int remindMinute,
            @Nullable final ResultCallback callback
    ) {
        PermissionRequestData data = new PermissionRequestData();
        data.addPermission(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        PermissionUtils.requestPermissions(context, data, new PermissionCallback() {
            @Override
            public final void onResult(String[] grants, String[] denies) {
                if (denies.length == 0) {
                    ResultCallback callback1 = callback;
                    if (callback1 != null) callback1.onResult(true);
                    insertEvent(context, title, description, startTime, remindMinute);
                } else {
                    ResultCallback callback2 = callback;
                    if (callback2 != null) callback2.onResult(false);
                }
            }
        });
        // Runs once requestPermissions returns, whatever the user answers, and stores the current
        // user id under this key.
        PrefsManager.putLong("KEY_OF_REQUEST_PERMISSION_CALENDAR", AccountUtils.getUserId());
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final CalendarHelper getInstance() {
            // Returns the instance held by instanceHolder, created on first access and shared by
            // every later call.
            Lazy lazy = CalendarHelper.getLazyInstance();
            Companion companion = CalendarHelper.companion;
            return (CalendarHelper) lazy.getValue();
        }

    }

    public static final Lazy getLazyInstance()
    {
        return  instanceHolder;
    }

    /**
     * Lazy initializer for instanceHolder; its single INSTANCE is created in the static block.
     */
    private static final class Initializer extends Lambda implements Function0 {
        public static final Initializer INSTANCE;

        public CalendarHelper invoke() {
            return new CalendarHelper();
        }

        Initializer() {
            super(0);
        }

        static {
            Initializer instance = new Initializer();
            INSTANCE = instance;
        }
    }

    /**
     * Call before the first getOrCreateCalendarId, so that a newly created calendar carries the
     * app's package as account type and its name as display name.
     */
    public final void loadAppInfo()
    {
        String packageName = ApplicationUtils.getPackageName();
        this.accountType = packageName;
        String appName = ApplicationUtils.getApplicationName();
        this.displayName = appName;
    }

}
