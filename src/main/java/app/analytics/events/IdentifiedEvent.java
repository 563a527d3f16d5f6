/*
 * Named analytics log tagged "event" that adds a UUID and a list of typed properties to the name
 * handled by NamedEvent. read and write call the parent first and then handle "id" and
 * "typedProperties" in the same JSON object. equals and hashCode fold in the parent's result and
 * then these two fields, so equal objects get equal hashes.
 */
package app.analytics.events;

import com.microsoft.appcenter.ingestion.models.json.JSONUtils;

import com.microsoft.appcenter.ingestion.models.properties.TypedProperty;
import com.microsoft.appcenter.ingestion.models.properties.TypedPropertyUtils;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class IdentifiedEvent extends NamedEvent {
    private UUID id;
    private List<TypedProperty> typedProperties;

    @Override
    public String getType() {
        return "event";
    }

    @Override
    public void read(JSONObject jSONObject) throws JSONException {
        super.read(jSONObject);
        // getString throws JSONException when "id" is absent, and UUID.fromString throws
        // IllegalArgumentException for text that is not a UUID.
        setId(UUID.fromString(jSONObject.getString("id")));
        setTypedProperties(TypedPropertyUtils.read(jSONObject));
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        // The exact class check means an IdentifiedEvent is never equal to a subclass instance,
        // even when the fields match.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        IdentifiedEvent identifiedEvent = (IdentifiedEvent) obj;
        UUID uuid = this.id;
        if (uuid == null ? identifiedEvent.id != null : !uuid.equals(identifiedEvent.id)) {
            return false;
        }
        List<TypedProperty> properties = this.typedProperties;
        List<TypedProperty> otherProperties = identifiedEvent.typedProperties;
        // Two null lists count as equal; a null list and a non-null list do not.
        if (properties != null) {
            isEqual = properties.equals(otherProperties);
        } else if (otherProperties != null) {
            isEqual = false;
        }
        return isEqual;
    }

    public UUID getId() {
        return this.id;
    }

    public List<TypedProperty> getTypedProperties() {
        return this.typedProperties;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, so a parent hash of 2, an id hash of 5 and no list give (2*31+5)*31 =
        // 2077.
        int hashCode = super.hashCode() * 31;
        UUID uuid = this.id;
        int hashCode2 = (hashCode + (uuid != null ? uuid.hashCode() : 0)) * 31;
        List<TypedProperty> list = this.typedProperties;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    public void setId(UUID uuid) {
        this.id = uuid;
    }

    public void setTypedProperties(List<TypedProperty> list) {
        this.typedProperties = list;
    }

    @Override
    public void write(JSONStringer jSONStringer) throws JSONException {
        super.write(jSONStringer);
        // The UUID is written in its string form, the form UUID.fromString reads back in read.
        jSONStringer.key("id").value(getId());
        JSONUtils.writeArray(jSONStringer, "typedProperties", getTypedProperties());
    }
}
