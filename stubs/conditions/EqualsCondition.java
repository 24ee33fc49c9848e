// Stands in for the string "equal" condition of ObjectBox's R8-shrunk copy in the app
// (PropertyQueryConditionImpl.StringCondition with operation EQUAL, case-sensitive): adds
// property == value to a query builder.
package conditions;

import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

public final class EqualsCondition<T> implements QueryCondition<T> {
    public final Property<T> property;
    public final String value;

    public EqualsCondition(Property<T> property, String value) {
        this.property = property;
        this.value = value;
    }

    @Override
    public void apply(QueryBuilder<T> builder) {
        builder.f(this.property, this.value);
    }
}
