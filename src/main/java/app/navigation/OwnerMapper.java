/*
 * Maps and filters values against an ApiRepository, with apply_2 behaviour chosen by kind. Kind 0
 * returns the profile's entry list, and any other kind records the given EntityId as the selected
 * id before building a result from the repository's updates. test keeps only conversations whose
 * owner equals that selected id, so it depends on a selection having been recorded first.
 */
package app.navigation;

import java.util.Collections;
import java.util.List;

import app.api.ProfileData;
import app.messages.ConversationWrapper;
import app.model.EntityId;
import app.repository.ApiRepository;
import app.rx.OptionalHolder;

public final class OwnerMapper implements c70.i_2, c70.j_2 {
    public final int kind;
    public final ApiRepository owner;

    public OwnerMapper(ApiRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply_2(Object o) {
        switch (this.kind) {
            case 0:
                OptionalHolder optionalHolder = (OptionalHolder) o;
                ApiRepository repository = this.owner;
                repository.getClass();
                List entries = ((ProfileData) repository.profile).entries;
                // A missing entry list becomes an empty list, never null.
                return entries == null ? Collections.EMPTY_LIST : entries;
            default:
                EntityId entityId = (EntityId) o;
                ApiRepository target = this.owner;
                target.selectedId = entityId;
                return u9.i_2.v(new m70.d_2(target.updates, new OwnerMapper(target, 2), 5)).p();
        }
    }

    @Override // c70.j_2
    public final boolean test(Object conversation) {
        ConversationWrapper wrapper = (ConversationWrapper) conversation;
        ApiRepository owner = this.owner;
        owner.getClass();
        return wrapper.owner.equals(owner.selectedId);
    }
}
