/*
 * Abstract App Center log base that adds one "name" string to LogWithProperties. read and write
 * handle the name after the parent's fields, and equals and hashCode include it. Subclasses such
 * as PageEvent and IdentifiedEvent supply the type tag.
 */
package app.analytics.events;

import com.microsoft.appcenter.ingestion.models.LogWithProperties;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class NamedEvent extends LogWithProperties {
    private String name;

    @Override
    public void read(JSONObject jSONObject) throws JSONException {
        super.read(jSONObject);
        // A missing "name" key makes getString throw JSONException, so every NamedEvent that is
        // read needs a name.
        setName(jSONObject.getString("name"));
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a PageEvent and an IdentifiedEvent with the same name are
        // never equal.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        String name = this.name;
        String otherName = ((NamedEvent) obj).name;
        if (name != null) {
            isEqual = name.equals(otherName);
        } else if (otherName != null) {
            isEqual = false;
        }
        return isEqual;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String name = this.name;
        return hashCode + (name != null ? name.hashCode() : 0);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void write(JSONStringer jSONStringer) throws JSONException {
        super.write(jSONStringer);
        jSONStringer.key("name").value(getName());
    }
}
