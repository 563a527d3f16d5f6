package app.analytics.events;

import com.microsoft.appcenter.ingestion.models.LogWithProperties;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Base for events that carry a name. Subclasses add their own fields on top of it.
 */
public abstract class NamedEvent extends LogWithProperties {
    private String name;

    @Override
    public void read(JSONObject jSONObject) throws JSONException {
        super.read(jSONObject);
        // Deserializing requires a "name" key. Without it getString throws JSONException.
        setName(jSONObject.getString("name"));
    }

    @Override
    public boolean equals(Object obj) {
        boolean z10 = true;
        if (this == obj) {
            return true;
        }
        // Subclasses compare only with their own exact class. A null name equals only another null
        // name.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        String str = this.name;
        String str2 = ((NamedEvent) obj).name;
        if (str != null) {
            z10 = str.equals(str2);
        } else if (str2 != null) {
            z10 = false;
        }
        return z10;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String str = this.name;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public void setName(String str) {
        this.name = str;
    }

    @Override
    public void write(JSONStringer jSONStringer) throws JSONException {
        super.write(jSONStringer);
        // A null name is written as JSON null.
        jSONStringer.key("name").value(getName());
    }
}
