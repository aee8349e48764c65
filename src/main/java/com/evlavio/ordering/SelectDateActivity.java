/*
 * Lets the user choose an order date and time through a date dialog followed by a time dialog, and
 * moves on to MoreDetailsActivity only when that choice is not in the past. On creation it stores
 * the current date and time in DataRefrences under both the normal and the order-again keys as
 * defaults. A pick overwrites the normal keys, overwrites the order-again keys only when the
 * "toOrderAgain" extra is "orderagain", and writes the combined text into the field. The three
 * next controls repeat the same check, and each passes the order-again flag on when it was
 * received.
 */
package com.evlavio.ordering;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evlavio.R;
import com.evlavio.base.BaseActivity;
import com.evlavio.databinding.ActivitySelectDateBinding;
import com.evlavio.tools.DataRefrences;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SelectDateActivity extends BaseActivity {
    private ActivitySelectDateBinding binding;
    /**
     * Both pick formatters use the default locale; onTimeSet uses them for storage and for the
     * field text.
     */
    private SimpleDateFormat mSimpleDateFormat;
    private SimpleDateFormat mSimpleTimeFormat;
    /**
     * Defaults computed in onCreate from the current moment.
     */
    private String formattedDate;
    private String time;
    /**
     * Empty unless the "toOrderAgain" extra is present; it is compared against "orderagain" to
     * choose the flow.
     */
    private String type = "";
    /**
     * Context for both picker dialogs, set in onCreate.
     */
    private Activity mActivity;

    /**
     * Created fresh on each field click and then changed by the date and time listeners; null
     * until the first click.
     */
    private Calendar mCalendar;
    private String lang;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_date);
        initToolbar();
        Date date = Calendar.getInstance().getTime();
        // No locale is passed, so the default locale applies, as in the pick formatters.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        formattedDate = dateFormat.format(date);
        // HH gives the 24-hour hour next to an AM/PM marker, so at 14:05 the default is "14:05
        // PM", whereas a pick stores "2:05 PM" through the h:mm a formatter.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm a");
        Date currentLocalTime = Calendar.getInstance().getTime();

        time = sdf.format(currentLocalTime);
        // Defaults are written before any pick, so the stored values reflect the moment of opening
        // even when no pick is made.
        DataRefrences.setDate(getContext(), formattedDate);
        DataRefrences.setTime(getContext(), time);
        // The order-again keys are set here whatever type turns out to be.
        DataRefrences.setTimeOrderAgain(getContext(), time);
        DataRefrences.setDateOrderAgain(getContext(), formattedDate);
        mActivity = SelectDateActivity.this;
        mSimpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        mSimpleTimeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" default keeps type non-null, so the equals checks below never meet null.
            type = bundle.getString("toOrderAgain", "");
        }
        // Only a click on the field starts the picker chain.
        binding.selectDateEdittext.setOnClickListener(textListener);
    }

    private void initToolbar() {
        binding.selectdatetToolbar.baceTextView.setText(getString(R.string.back));
        binding.selectdatetToolbar.baceTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.selectdatetToolbar.baceImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_left_orange));
        binding.selectdatetToolbar.nextTextView.setTextColor(getResources().getColor(R.color.orange));
        binding.selectdatetToolbar.nextImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_right_orange));
        binding.selectdatetToolbar.nextImageView.setVisibility(View.VISIBLE);
        //set next button
        binding.selectdatetToolbar.nextTextView.setVisibility(View.VISIBLE);
        binding.selectdatetToolbar.nextTextView.setText(getString(R.string.next));
        //eventHandler
        binding.selectdatetToolbar.nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is set only in onTimeSet, together with the stored date and time,
                // so the text is checked: mCalendar may hold a newer date whose time was never set.
                if (!binding.selectDateEdittext.getText().toString().isEmpty()) {
                    try {
                        // The text is parsed at minute precision with seconds dropped.
                        // Picking 10:30 at 10:30:20 parses to 10:30:00, which counts as
                        // past.
                        boolean isPast = isPastDate(binding.selectDateEdittext.getText().toString());
                        if (isPast) {
                            // A past choice only shows a message, and the user stays here to pick
                            // again.
                            Toast.makeText(SelectDateActivity.this, getResources().getString(R.string.youcannotorderonpast), Toast.LENGTH_LONG).show();
                        } else {

                            // In the order-again flow the flag is forwarded so that
                            // MoreDetailsActivity gets the same mode.
                            if (type.equals("orderagain")) {
                                Intent i = new Intent(SelectDateActivity.this, MoreDetailsActivity.class);
                                i.putExtra("toOrderAgain", "orderagain");
                                startActivity(i);
                            } else {
                                startActivity(new Intent(SelectDateActivity.this, MoreDetailsActivity.class));
                            }
                        }
                    } catch (ParseException e) {
                        // Text that does not parse is only logged; nothing is shown and the screen
                        // stays.
                        e.printStackTrace();
                    }
                } else {
                    // Marks the field with an error when nothing has been picked yet.
                    binding.selectDateEdittext.setError(getString(R.string.please_insert_date));

                }
            }
        });
        binding.selectdatetToolbar.nextImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same check and navigation as the next text control.
                if (!binding.selectDateEdittext.getText().toString().isEmpty()) {
                    try {
                        boolean isPast = isPastDate(binding.selectDateEdittext.getText().toString());
                        if (isPast) {
                            Toast.makeText(SelectDateActivity.this, getResources().getString(R.string.youcannotorderonpast), Toast.LENGTH_LONG).show();
                        } else {

                            if (type.equals("orderagain")) {
                                Intent i = new Intent(SelectDateActivity.this, MoreDetailsActivity.class);
                                i.putExtra("toOrderAgain", "orderagain");
                                startActivity(i);
                            } else {
                                startActivity(new Intent(SelectDateActivity.this, MoreDetailsActivity.class));
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.selectDateEdittext.setError(getString(R.string.please_insert_date));

                }
            }
        });
        binding.selectdatetToolbar.baceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three back controls defer to onBackPressed, so they act like the system back
                // button.
                onBackPressed();
            }
        });
        binding.selectdatetToolbar.baceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.selectdatetToolbar.backConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.selectdatetToolbar.nextConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole next area repeats the check as well, so any of the three next controls
                // gives the same result.
                if (!binding.selectDateEdittext.getText().toString().isEmpty()) {
                    try {
                        boolean isPast = isPastDate(binding.selectDateEdittext.getText().toString());
                        if (isPast) {
                            Toast.makeText(SelectDateActivity.this, getResources().getString(R.string.youcannotorderonpast), Toast.LENGTH_LONG).show();
                        } else {

                            if (type.equals("orderagain")) {
                                Intent i = new Intent(SelectDateActivity.this, MoreDetailsActivity.class);
                                i.putExtra("toOrderAgain", "orderagain");
                                startActivity(i);
                            } else {
                                startActivity(new Intent(SelectDateActivity.this, MoreDetailsActivity.class));
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.selectDateEdittext.setError(getString(R.string.please_insert_date));

                }
            }
        });

    }

    private final android.view.View.OnClickListener textListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reset to now on each click, so the date dialog opens on today and the seconds and
            // milliseconds are those of the click; the stored formats drop them.
            mCalendar = Calendar.getInstance();

            new DatePickerDialog(mActivity,mDateDataSet,
                    mCalendar.get(Calendar.YEAR),
                    mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH))
                    .show();
        }
    };




    private final DatePickerDialog.OnDateSetListener mDateDataSet = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // MONTH is zero-based in both DatePicker and Calendar, so the value passes through
            // unchanged; March, for example, arrives as 2.
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, month);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // The time dialog opens on the click time because the calendar's hour and minute are
            // still those from the click; false selects the 12-hour dialog.
            new TimePickerDialog(mActivity, mTimeDataSet,
                    mCalendar.get(Calendar.HOUR_OF_DAY),
                    mCalendar.get(Calendar.MINUTE),
                    false).show();
        }
    };

    private final TimePickerDialog.OnTimeSetListener mTimeDataSet = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Only hour and minute are replaced; the earlier seconds stay in mCalendar but are
            // lost in the h:mm a text, so 10:30 picked at 10:29:45 is stored as 10:30 AM.
            mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            mCalendar.set(Calendar.MINUTE, minute);


            DataRefrences.setDate(getContext(), mSimpleDateFormat.format(mCalendar.getTime()));
            DataRefrences.setTime(getContext(), mSimpleTimeFormat.format(mCalendar.getTime()));

            // In the normal flow the order-again keys keep the onCreate defaults.
            if (type.equals("orderagain")) {
                DataRefrences.setDateOrderAgain(getContext(), mSimpleDateFormat.format(mCalendar.getTime()));
                DataRefrences.setTimeOrderAgain(getContext(), mSimpleTimeFormat.format(mCalendar.getTime()));
            }


            // The text is joined from the two formatters with a single space, matching the
            // "MM/dd/yyyy h:mm a" pattern that isPastDate parses.
            binding.selectDateEdittext.setText(mSimpleDateFormat.format(mCalendar.getTime()) + " " +
                    mSimpleTimeFormat.format(mCalendar.getTime()));

        }
    };

    /**
     * Returns true when the moment is strictly before now, using the default locale and time
     * zone. It throws if the text does not match the pattern.
     */
    public static boolean isPastDate(String inDate) throws ParseException {

        // Uses the default locale like the formatters that wrote the text, so the AM/PM marker
        // written in onTimeSet is read back in the same language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault());
        Date userEnteredDate = simpleDateFormat.parse(inDate);

        Log.e("Current Date Is -->", new Date().toString());
        Log.e("Date is--->", userEnteredDate.toString());


        return userEnteredDate.before(new Date());
    }

}
