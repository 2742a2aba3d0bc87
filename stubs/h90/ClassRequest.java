// Stand-in for the Kotlin reflection runtime's class request (h90.ClassRequest): a class id and the
// counts of its type parameters, as a key.
package h90;

import java.util.List;
import java.util.Objects;

public final class ClassRequest {
    public final names.ClassId classId;
    public final List<Integer> typeParametersCount;

    public ClassRequest(names.ClassId classId, List<Integer> typeParametersCount) {
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassRequest)) {
            return false;
        }
        ClassRequest request = (ClassRequest) other;
        return Objects.equals(classId, request.classId) && Objects.equals(typeParametersCount, request.typeParametersCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(classId, typeParametersCount);
    }
}
