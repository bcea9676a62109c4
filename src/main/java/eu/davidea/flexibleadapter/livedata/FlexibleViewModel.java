package eu.davidea.flexibleadapter.livedata;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Loads a source for the current identifier and exposes it, mapped into adapter items,
 * with {@link LiveData}.
 *
 * @param <Source>      the type of the source data
 * @param <Identifier>  must be an immutable object, {@code MutableLiveData} re-post the source only if
 *                   the  new Identifier is different from the old one
 * @param <AdapterItem> generic Item
 */
public abstract class FlexibleViewModel<Source, AdapterItem, Identifier> extends ViewModel {

    protected MutableLiveData<Identifier> identifier;
    protected LiveData<List<AdapterItem>> liveItems;

    public FlexibleViewModel() {
        identifier = new MutableLiveData<>();
        // switchMap stops observing the previous identifier's source when a new identifier is set.
        // Only the latest source can emit items.
        liveItems = Transformations.switchMap(identifier,
                input -> Transformations.map(getSource(input),
                        source -> {
                            // Before any valid source has arrived, liveItems.getValue() is null.
                            // An invalid first source therefore emits null.
                            if (isSourceValid(source))
                                return map(source);

                            // An invalid source keeps the previously loaded items
                            return liveItems.getValue();
                        }));
    }

    public LiveData<List<AdapterItem>> getLiveItems() {
        return liveItems;
    }

    public void loadSource(Identifier identifier) {
        // An equal identifier is ignored, so the source is not reloaded. A null identifier throws
        // here. setValue must be called on the main thread.
        if (!identifier.equals(this.identifier.getValue())) {
            this.identifier.setValue(identifier);
        }
    }

    /**
     * Returns the new data to adapt.
     *
     * @param id the identifier of the source to load
     */
    protected abstract LiveData<Source> getSource(Identifier id);

    /**
     * Check if the new source is valid or if should be ignored.
     */
    protected abstract boolean isSourceValid(Source source);

    /**
     * Maps the Source into Item list.
     */
    protected abstract List<AdapterItem> map(Source input);

}
