/*
 * Lets the user pick a date of birth and submit it. Tapping the date view opens a date picker. A
 * picked date that passes the 18-year age check is stored in the birthday field and shown in the
 * date view. Tapping save sends USER_DOB_SUBMIT with whatever birthday is stored at that moment,
 * and until a date is accepted that field is null.
 */
package app.ui.holders.section;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.common.callbacks.ActionCallback;
import app.common.models.Action;

import com.zalnobex.core.pojo.Birthday;
import com.zalnobex.hakomuna.application.HakomunaApplication;
import com.zalnobex.hakomuna.pojo.section.SectionItemImpl;

import app.ui.holder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import smartmessenger.messenger.lite.social.messenger.R;

public class DobSectionHolder extends BaseViewHolder<SectionItemImpl> {

    View container;
    TextView dateView;

    /**
     * Written only by an accepted pick, so a rejected pick leaves the previous value in place.
     */
    private Birthday birthday;

    public DobSectionHolder(View itemView, ActionCallback actionCallback) {
        super(itemView);

        container = itemView.findViewById(R.id.container);

        dateView = itemView.findViewById(R.id.date);

        bindClick(R.id.dob_save, v -> actionCallback.onAction(new Action("USER_DOB_SUBMIT", birthday)));

        bindClick(R.id.date, v -> showDatePicker());
    }

    private void showDatePicker() {

        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        DatePickerDialog.OnDateSetListener dateSetListener = (view, year1, month1, dayOfMonth) -> {

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());

            // The age counts a year only once that year's birthday has come: in March 2024, a date
            // in April 2006 is 17.
            int age = c.get(Calendar.YEAR) - year1;
            if (c.get(Calendar.MONTH) < month1
                    || (c.get(Calendar.MONTH) == month1 && c.get(Calendar.DAY_OF_MONTH) < dayOfMonth)) {
                age--;
            }
            // A birthday exactly eighteen years ago today gives 18, because the day comparison
            // above is strict, and is accepted. On rejection only a toast appears: nothing is
            // stored and the date text is left unchanged.
            if (age < 18) {
                Toast.makeText(HakomunaApplication.getInstance().getApplicationContext(), "Min age required is 18", Toast.LENGTH_SHORT).show();
            return;
            }

                // Months from the picker are zero-based, with 0 for January. They go into Calendar
                // and Birthday unchanged, so Birthday holds a zero-based month too.
                Calendar calendar1 = Calendar.getInstance();
                calendar1.set(Calendar.YEAR, year1);
                calendar1.set(Calendar.MONTH, month1);
                calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                birthday = new Birthday(dayOfMonth, month1, year1);
                // The text uses the English locale, a two-digit day and month, and a four-digit
                // year, separated by dashes.
                dateView.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(calendar1.getTime()));
            };

            DatePickerDialog dialog = new DatePickerDialog(container.getContext(),
                dateSetListener, year, month, day);
            // Future dates cannot be picked, and the age check then rejects anything less than
            // eighteen years back.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }

    public static DobSectionHolder create(ViewGroup parent, ActionCallback actionCallback) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_section_dob, parent, false);

        return new DobSectionHolder(itemView, actionCallback);
    }

    @Override
    public void set(SectionItemImpl data) {

    }
}
