package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows of the country picker: flag, name and (when the screen shows codes) the area code, with the
 * letter shown above the first country of each letter. A tap returns the country (ClickDispatcher8,
 * code 2). The letters are its sections, so the side bar can find the first row of a letter.
 */
public final class PickAdapter extends RecyclerView.Adapter<PickAdapter.Holder> implements SectionIndexer {

    private static final String[] SECTIONS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public final PickActivityOrange activity;

    public final List<CountrySeed> data = new ArrayList<>();

    public PickAdapter(PickActivityOrange activity, List<CountrySeed> data) {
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

    /** The side bar's letters: A to Z, then "#". */
    @Override
    public Object[] getSections() {
        return SECTIONS;
    }

    /** The first row of the section's letter, or -1 when no country has it. */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < data.size(); i++) {
            if (letterOf(data.get(i)).equals(SECTIONS[section])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return Arrays.asList(SECTIONS).indexOf(letterOf(data.get(position)));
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
