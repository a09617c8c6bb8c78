package app.selririx.ui;

import codec.ProfileCodec;
import data.ProfileRepositoryImpl;
import domain.ChainRepository;
import export.ProfileExporter;
import settings.AppSettings;

/** ExportViewModel under the name the export code uses; DragState is the one class made. */
public abstract class MainViewModel extends ExportViewModel {
    protected MainViewModel(ProfileRepositoryImpl profiles, ChainRepository chains, service.VpnController controller,
            AppSettings settings, ProfileCodec codec, ProfileExporter exporter) {
        super(profiles, chains, controller, settings, codec, exporter);
    }
}
