package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the country picker: flag, name and (when the screen shows codes) the area code, with the
 * letter shown above the first country of each letter. A tap returns the country (ClickDispatcher8,
 * code 2).
 */
public final class PickAdapterOrange extends RecyclerView.Adapter<PickAdapterOrange.Holder> {

    public final PickActivityOrange activity;

    public final List<CountrySeed> data = new ArrayList<>();

    public PickAdapterOrange(PickActivityOrange activity, List<CountrySeed> data) {
        this.activity = activity;
        this.data.addAll(data);
    }

    public void setData(List<CountrySeed> countries) {
        data.clear();
        data.addAll(countries);
        notifyDataSetChanged();
    }

    /** The side bar's letter of a country: the first letter of its name, or "#" when that is no A to Z. */
    public static String letterOf(CountrySeed country) {
        String name = country.nameSeed;
        char first = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /** The first row of the given letter, or -1 when no country has it. */
    public int getPositionForLetter(String letter) {
        for (int i = 0; i < data.size(); i++) {
            if (letterOf(data.get(i)).equals(letter.toUpperCase(Locale.ROOT))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_orange, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CountrySeed country = data.get(position);
        String letter = letterOf(country);
        boolean firstOfLetter = position == 0 || !letterOf(data.get(position - 1)).equals(letter);
        holder.letter.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        holder.letter.setText(letter);
        holder.name.setText(country.nameSeed);
        holder.code.setVisibility(activity.showCode ? View.VISIBLE : View.GONE);
        holder.code.setText("+" + country.codeSeed);
        if (country.flagSeed != 0) {
            holder.flag.setImageResource(country.flagSeed);
        } else {
            holder.flag.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new ClickDispatcher8(2, this, country));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView letter;
        public final ImageView flag;
        public final TextView name;
        public final TextView code;

        public Holder(View itemView) {
            super(itemView);
            letter = itemView.findViewById(R.id.tv_pick_letter);
            flag = itemView.findViewById(R.id.iv_pick_flag);
            name = itemView.findViewById(R.id.tv_pick_name);
            code = itemView.findViewById(R.id.tv_pick_code);
        }
    }
}
