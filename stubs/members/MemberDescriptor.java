// Stand-in for a reflection library's member descriptor (minified as members.MemberDescriptor): the
// members it overrides, set once they are resolved.
package members;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MemberDescriptor {
    public final String name;
    public final List<MemberDescriptor> overridden = new ArrayList<>();

    public MemberDescriptor(String name) {
        this.name = name;
    }

    public void setOverridden(Collection<? extends MemberDescriptor> members) {
        overridden.clear();
        overridden.addAll(members);
    }
}
