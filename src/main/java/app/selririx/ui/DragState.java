package app.selririx.ui;

import codec.ProfileCodec;
import data.ProfileRepositoryImpl;
import domain.ChainRepository;
import export.ProfileExporter;
import settings.AppSettings;

/** The main screen's view model as made: an ExportViewModel and a MainViewModel under every name. */
public final class DragState extends MainViewModel {
    public DragState(ProfileRepositoryImpl profiles, ChainRepository chains, service.VpnController controller,
            AppSettings settings, ProfileCodec codec, ProfileExporter exporter) {
        super(profiles, chains, controller, settings, codec, exporter);
    }
}
