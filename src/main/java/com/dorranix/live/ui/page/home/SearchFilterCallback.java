/*
 * Runs as the map step of the fragment's loadCountries. It takes the CountryInfo list held in
 * viewModel4.message and drops codes found in the excluded-codes string. Each remaining code is
 * resolved to a CountryInfoSeed through CountryRepository. The result replaces the fragment's
 * countryList, is pushed to the adapter and is set on viewModel4.loading. The mapped value is
 * null.
 */
package com.dorranix.live.ui.page.home;

import android.text.TextUtils;

import com.dorranix.live.library.model.CountryInfoSeed;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountryInfo;
import unnamed.CountryRepository;
import unnamed.ObservableStateModel;
import unnamed.Transformer;

public final class SearchFilterCallback implements Transformer {

    public final CountryListFragmentLychee lychee;

    public SearchFilterCallback(CountryListFragmentLychee lychee) {
        this.lychee = lychee;
    }

    @Override
    public final Object call(Object value) {
        String input = (String) value;
        CountryListFragmentLychee fragment = this.lychee;
        ObservableStateModel viewModel4  = fragment.viewModel4;
        ArrayList<CountryInfoSeed> countrySearchList = fragment.countryList;
        List<CountryInfo> countrySearchResultList = (List<CountryInfo>) viewModel4.message.get();
        // When message is null or empty, nothing changes and the previous list stays on screen.
        if (countrySearchResultList != null && countrySearchResultList.size() > 0) {
            List<CountryInfoSeed> finalCountryList = new ArrayList<>();

            for (int i = 0; i < countrySearchResultList.size(); i++) {
                List countryCache = CountryRepository.countryCache;
                String countryListAll = CountryRepository.getExcludedCountryCodes();
                // skip countries whose code is in the excluded list
                if(TextUtils.isEmpty(countryListAll) || !countryListAll.contains(countrySearchResultList.get(i).getCountryCode())){
                    CountryInfoSeed countryInfo = CountryRepository.findByCode(countrySearchResultList.get(i).getCountryCode());
                    // Codes the repository cannot resolve are dropped.
                    if (countryInfo != null) {
                        finalCountryList.add(countryInfo);
                    }
                }

            }

            // Clearing and refilling keeps the same list instance the adapter was built with.
            countrySearchList.clear();
            countrySearchList.addAll(finalCountryList);
            fragment.adapter.setNewData(
                    countrySearchList);
            // loading receives finalCountryList, a separate list holding the same entries as
            // countryList.
            fragment.viewModel4.loading.set(finalCountryList);
        }
        return null;
    }
}
