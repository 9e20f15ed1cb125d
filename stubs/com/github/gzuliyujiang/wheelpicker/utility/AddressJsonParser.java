// Stand-in for the wheel-picker library's JSON address parser (com.github.gzuliyujiang.wheelpicker, not served here).
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a JSON array of provinces, each {"name", "cityList"}, each city {"name", "countyList"},
 * each county {"name"}. Text that is not such an array gives what was read before the fault.
 */
public class AddressJsonParser implements AddressParser {

    @Override
    public List<ProvinceEntity> parseData(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(text);
            for (int p = 0; p < provinceArray.length(); p++) {
                JSONObject provinceJson = provinceArray.getJSONObject(p);
                ProvinceEntity province = new ProvinceEntity();
                province.name = provinceJson.optString("name");
                JSONArray cityArray = provinceJson.optJSONArray("cityList");
                for (int c = 0; cityArray != null && c < cityArray.length(); c++) {
                    JSONObject cityJson = cityArray.getJSONObject(c);
                    CityEntity city = new CityEntity();
                    city.name = cityJson.optString("name");
                    JSONArray countyArray = cityJson.optJSONArray("countyList");
                    for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                        CountyEntity county = new CountyEntity();
                        county.name = countyArray.getJSONObject(k).optString("name");
                        city.countyList.add(county);
                    }
                    province.cityList.add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException ignored) {
        }
        return provinces;
    }
}
