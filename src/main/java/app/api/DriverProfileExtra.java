/*
 * Carries driver profile settings as message type 405, with eleven fields that writeTo requires
 * and the rest optional or repeated. writeTo writes field 1 with the type id and then each field
 * in ascending field-number order, parseField maps each incoming field number back to its public
 * field, and appendFieldsTo prints a masked, filterable text form that toString uses with the
 * default filter. Boxed fields use null for absent, while primitive fields are written only when
 * true or nonzero, so a false or zero value and a missing one decode the same way. Enum fields
 * travel as their integer codes.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Currency;
import app.model.EntityId;
import app.model.GeoLocation;
import app.model.Measurement;
import app.model.PlatformGeoService;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class DriverProfileExtra implements Message2 {

	@Override
	public final int getId() {
		return 405;
	}

	public DriverProfileExtra() {
	}

	@Override
	public final boolean isInitialized() {
		// True only when all eleven required fields are non-null, the same set for which writeTo
		// throws RequiredFieldException; a profile whose required flags are false or whose numbers
		// are zero still passes.
		return companyName != null && measurement != null && currency != null && canChangeProfile != null && timeZoneOffset != null && requiredDriverPicture != null && requiredCarPicture != null && serviceSpace != null && maxWorkingRadius != null && radarSupport != null && heatmapSupport != null;
	}

	@Override
	public final void writeTo(
			final AnimatedViewHolder out,
			final boolean lite,
			Class extendsClass) throws IOException {
		// Only this class or null is accepted, and either way the fields below are written, since
		// a matching class is cleared to null next.
		if (extendsClass != null && !extendsClass.equals(DriverProfileExtra.class)) {
			throw new RuntimeException(String.valueOf(DriverProfileExtra.class) + " does not extends " + extendsClass);
		}
		out.writeInt32(1, 405);
		if (extendsClass != null && extendsClass.equals(DriverProfileExtra.class)) {
			extendsClass = null;
		}
		if (extendsClass == null) {
			String companyName = this.companyName;
			if (companyName != null) {
				out.writeString(2, companyName);
			} else {
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"companyName");
			}
			String geocodeSource = this.geocodeSource;
			if (geocodeSource != null) {
				out.writeString(11, geocodeSource);
			}
			String geocodeLanguage = this.geocodeLanguage;
			if (geocodeLanguage != null) {
				out.writeString(12, geocodeLanguage);
			}
			String geocodeRegion = this.geocodeRegion;
			if (geocodeRegion != null) {
				out.writeString(13, geocodeRegion);
			}
			Measurement measurement = this.measurement;
			if (measurement != null) {
				// The enum's value number goes on the wire, and parseField turns it back with
				// Measurement.fromValue.
				out.writeEnum(14, measurement.value);
			} else {
				// Earlier fields are already in out when this throws; for example a null
				// measurement leaves field 1, companyName and any set geocode strings written,
				// which isInitialized lets a caller detect beforehand.
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"measurement");
			}
			Currency currency = this.currency;
			if (currency != null) {
				out.writeEnum(15, currency.value);
			} else {
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"currency");
			}
			GeoLocation lastLocation = this.lastLocation;
			if (lastLocation != null) {
				out.writeMessage(19, lite, lite ? GeoLocation.class : null, lastLocation);
			}
			ArrayList<EntityId> paymentGatewayIds = this.paymentGatewayIds;
			if (paymentGatewayIds != null) {
				// Each id becomes a separate field-21 entry in list order; in lite mode the
				// EntityId class is also passed as a type hint.
				for (EntityId paymentGatewayId : paymentGatewayIds) {
					out.writeMessage(21, lite, lite ? EntityId.class : null, paymentGatewayId);
				}
			}
			Boolean canChangeProfile = this.canChangeProfile;
			if (canChangeProfile != null) {
				out.writeBool(22, canChangeProfile);
			} else {
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"canChangeProfile");
			}
			Long timeZoneOffset = this.timeZoneOffset;
			if (timeZoneOffset != null) {
				out.writeInt64(24, timeZoneOffset);
			} else {
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"timeZoneOffset");
			}
			ArrayList<CompanyDocument> companyDocuments = this.companyDocuments;
			if (companyDocuments != null) {
				for (CompanyDocument companyDocument : companyDocuments) {
					out.writeMessage(25, lite, lite ? CompanyDocument.class : null, companyDocument);
				}
			}
			Boolean requiredDriverPicture = this.requiredDriverPicture;
			if (requiredDriverPicture != null) {
				out.writeBool(26, requiredDriverPicture);
			} else {
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"requiredDriverPicture");
			}
			Boolean requiredCarPicture = this.requiredCarPicture;
			if (requiredCarPicture != null) {
				out.writeBool(27, requiredCarPicture);
			} else {
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"requiredCarPicture");
			}
			ArrayList<Tariff> tariffs = this.tariffs;
			if (tariffs != null) {
				for (Tariff tariff : tariffs) {
					out.writeMessage(28, lite, lite ? Tariff.class : null, tariff);
				}
			}
			EnvironmentType serviceSpace = this.serviceSpace;
			if (serviceSpace != null) {
				out.writeEnum(29, serviceSpace.value);
			} else {
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"serviceSpace");
			}
			ReviewStatus payoutStatus = this.payoutStatus;
			if (payoutStatus != null) {
				// payoutStatus is written by its code, which parseField maps back only for codes 0
				// to 3.
				out.writeEnum(30, payoutStatus.code);
			}
			boolean alwaysAllowJobs = this.alwaysAllowJobs;
			// Written only when true, so false and absent read back as the same default.
			if (alwaysAllowJobs) {
				out.writeBool(31, alwaysAllowJobs);
			}
			Long maxWorkingRadius = this.maxWorkingRadius;
			if (maxWorkingRadius != null) {
				out.writeInt64(32, maxWorkingRadius);
			} else {
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"maxWorkingRadius");
			}
			Boolean radarSupport = this.radarSupport;
			if (radarSupport != null) {
				out.writeBool(33, radarSupport);
			} else {
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"radarSupport");
			}
			long debugLocationsUntil = this.debugLocationsUntil;
			// Zero counts as unset and is skipped; a debugLocationsUntil of 0 produces no field
			// 34, and a reader keeps its default of 0.
			if (debugLocationsUntil != 0L) {
				out.writeInt64(34, debugLocationsUntil);
			}
			boolean canSendCredits = this.canSendCredits;
			if (canSendCredits) {
				out.writeBool(35, canSendCredits);
			}
			ArrayList<FeatureToggle> debugTraps = this.debugTraps;
			if (debugTraps != null) {
				for (FeatureToggle trap : debugTraps) {
					// Null entries, which parseField stores for unrecognized codes, are skipped
					// here, so such codes are dropped on re-encoding; a list holding one null and
					// one known toggle writes a single field-36 entry.
					if (trap != null) {
						out.writeEnum(36, trap.code);
					}
				}
			}
			long minimumBalanceAmountForJobs = this.minimumBalanceAmountForJobs;
			if (minimumBalanceAmountForJobs != 0L) {
				out.writeInt64(37, minimumBalanceAmountForJobs);
			}
			Boolean heatmapSupport = this.heatmapSupport;
			if (heatmapSupport != null) {
				out.writeBool(38, heatmapSupport);
			} else {
				throw new RequiredFieldException(
						"DriverProfileExtra",
						"heatmapSupport");
			}
			ArrayList<PlatformGeoService> usePlatformGeoServices = this.usePlatformGeoServices;
			if (usePlatformGeoServices != null) {
				for (PlatformGeoService platformGeoService : usePlatformGeoServices) {
					// As with debugTraps, null entries are skipped, so fewer field-39 entries can
					// be written than the list holds.
					if (platformGeoService != null) {
						out.writeEnum(39, platformGeoService.value);
					}
				}
			}
			String emergencyPhone = this.emergencyPhone;
			if (emergencyPhone != null) {
				out.writeString(40, emergencyPhone);
			}
			int maxWaypointsCount = this.maxWaypointsCount;
			if (maxWaypointsCount != 0) {
				out.writeInt32(41, maxWaypointsCount);
			}
			boolean stripeConnectEnabled = this.stripeConnectEnabled;
			if (stripeConnectEnabled) {
				out.writeBool(42, stripeConnectEnabled);
			}
			boolean stripeConnectOnboardingCompleted = this.stripeConnectOnboardingCompleted;
			if (stripeConnectOnboardingCompleted) {
				out.writeBool(43, stripeConnectOnboardingCompleted);
			}
			ButtonState reportUnpaidStatus = this.reportUnpaidStatus;
			if (reportUnpaidStatus != null) {
				// A null status writes nothing; parseField yields null for any code other than 1
				// to 3.
				out.writeEnum(44, reportUnpaidStatus.code);
			}
		}
	}

	@Override
	public final boolean parseField(final ProtoReader in, final ExpandableViewBase animationView2, final int id) throws IOException {
		// Each recognized field number assigns its field and returns true; single-valued fields
		// keep the last occurrence in the input while repeated fields append, and unrecognized
		// numbers return false for the caller to handle.
		switch (id) {
			case 2: {
				companyName = in.readString();
				return true;
			}
			case 11: {
				geocodeSource = in.readString();
				return true;
			}
			case 12: {
				geocodeLanguage = in.readString();
				return true;
			}
			case 13: {
				geocodeRegion = in.readString();
				return true;
			}
			case 14: {
				measurement = Measurement.fromValue(in.readInt32());
				return true;
			}
			case 15: {
				currency = Currency.fromValue(in.readInt32());
				return true;
			}
			case 19: {
				lastLocation = (GeoLocation) in.readMessage(animationView2);
				return true;
			}
			case 21: {
				// Repeated-field lists are created on their first entry, so a list stays null
				// rather than empty when the input has none of that field.
				if (paymentGatewayIds == null) {
					paymentGatewayIds = new ArrayList<>();
				}
				paymentGatewayIds.add((EntityId) in.readMessage(animationView2));
				return true;
			}
			case 22: {
				canChangeProfile = in.readBool();
				return true;
			}
			case 24: {
				timeZoneOffset = in.readInt64();
				return true;
			}
			case 25: {
				if (companyDocuments == null) {
					companyDocuments = new ArrayList<>();
				}
				companyDocuments.add((CompanyDocument) in.readMessage(animationView2));
				return true;
			}
			case 26: {
				requiredDriverPicture = in.readBool();
				return true;
			}
			case 27: {
				requiredCarPicture = in.readBool();
				return true;
			}
			case 28: {
				if (tariffs == null) {
					tariffs = new ArrayList<>();
				}
				tariffs.add((Tariff) in.readMessage(animationView2));
				return true;
			}
			case 29: {
				serviceSpace = EnvironmentType.fromValue(in.readInt32());
				return true;
			}
			case 30: {
				final int code = in.readInt32();
				// Codes outside 0 to 3 yield null, which replaces any earlier payoutStatus; for
				// example code 2 gives APPROVED and code 7 clears the field.
				ReviewStatus payoutStatus = null;
				switch (code) {
					case 0:
						payoutStatus = ReviewStatus.INCOMPLETE;
						break;
					case 1:
						payoutStatus = ReviewStatus.WAITING_FOR_REVIEW;
						break;
					case 2:
						payoutStatus = ReviewStatus.APPROVED;
						break;
					case 3:
						payoutStatus = ReviewStatus.REJECTED;
						break;
					default:
						break;
				}
				this.payoutStatus = payoutStatus;
				return true;
			}
			case 31: {
				alwaysAllowJobs = in.readBool();
				return true;
			}
			case 32: {
				maxWorkingRadius = in.readInt64();
				return true;
			}
			case 33: {
				radarSupport = in.readBool();
				return true;
			}
			case 34: {
				debugLocationsUntil = in.readInt64();
				return true;
			}
			case 35: {
				canSendCredits = in.readBool();
				return true;
			}
			case 36: {
				if (debugTraps == null) {
					debugTraps = new ArrayList<>();
				}
				final ArrayList<FeatureToggle> debugTrapList = debugTraps;
				// For example a read code of 1 gives OBSOLETE_MEMORY_ACTOR_QUEUES_STATE_LOGGING,
				// while 5 leaves trap null.
				FeatureToggle trap = null;
				switch (in.readInt32()) {
					case 0:
						trap = FeatureToggle.DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP;
						break;
					case 1:
						trap = FeatureToggle.OBSOLETE_MEMORY_ACTOR_QUEUES_STATE_LOGGING;
						break;
					default:
						break;
				}
				// unknown codes are kept as null entries
				debugTrapList.add(trap);
				return true;
			}
			case 37: {
				minimumBalanceAmountForJobs = in.readInt64();
				return true;
			}
			case 38: {
				heatmapSupport = in.readBool();
				return true;
			}
			case 39: {
				if (usePlatformGeoServices == null) {
					usePlatformGeoServices = new ArrayList<>();
				}
				// Each field-39 entry is converted by PlatformGeoService.fromValue and appended as
				// returned.
				usePlatformGeoServices.add(PlatformGeoService.fromValue(in.readInt32()));
				return true;
			}
			case 40: {
				emergencyPhone = in.readString();
				return true;
			}
			case 41: {
				maxWaypointsCount = in.readInt32();
				return true;
			}
			case 42: {
				stripeConnectEnabled = in.readBool();
				return true;
			}
			case 43: {
				stripeConnectOnboardingCompleted = in.readBool();
				return true;
			}
			case 44: {
				final int code = in.readInt32();
				// Code 0 has no mapping here, so it yields null just like an unknown code; code 3
				// gives ENABLED.
				ButtonState reportUnpaidStatus = null;
				switch (code) {
					case 1:
						reportUnpaidStatus = ButtonState.DISABLED_BUTTON_HIDDEN;
						break;
					case 2:
						reportUnpaidStatus = ButtonState.DISABLED_POP_UP;
						break;
					case 3:
						reportUnpaidStatus = ButtonState.ENABLED;
						break;
					default:
						break;
				}
				this.reportUnpaidStatus = reportUnpaidStatus;
				return true;
			}
			default:
				return false;
		}
	}

	/**
	 * Every Boolean and Long field below is required, using null for unset; primitive fields
	 * default to false or 0 and are skipped when writing at those values.
	 */
	public String companyName;
	public String geocodeSource;
	public String geocodeLanguage;
	public String geocodeRegion;
	public Measurement measurement;
	public Currency currency;
	public GeoLocation lastLocation;
	public ArrayList<EntityId> paymentGatewayIds;
	public Boolean canChangeProfile;
	public Long timeZoneOffset;
	public ArrayList<CompanyDocument> companyDocuments;
	public Boolean requiredDriverPicture;
	public Boolean requiredCarPicture;
	public ArrayList<Tariff> tariffs;
	public EnvironmentType serviceSpace;
	public ReviewStatus payoutStatus;
	public boolean alwaysAllowJobs;
	public Long maxWorkingRadius;
	public Boolean radarSupport;
	public long debugLocationsUntil;
	public boolean canSendCredits;
	/**
	 * Entries may be null when an unrecognized code was read.
	 */
	public ArrayList<FeatureToggle> debugTraps;
	public long minimumBalanceAmountForJobs;
	public Boolean heatmapSupport;
	public ArrayList<PlatformGeoService> usePlatformGeoServices;
	public String emergencyPhone;
	public int maxWaypointsCount;
	public boolean stripeConnectEnabled;
	public boolean stripeConnectOnboardingCompleted;
	public ButtonState reportUnpaidStatus;

	@Override
	public final String toString() {
		final TextWriter out = new TextWriter();
		appendFieldsTo(out, FieldFilter.DEFAULT);
		return out.toString();
	}

	@Override
	public final void appendFieldsTo(
			final TextWriter out,
			final FieldFilter filter) {
		out.write("DriverProfileExtra{");
		// With an empty filter only the type name and "..}" are printed, with no field values.
		if (filter.isEmpty()) {
			out.write("..}");
			return;
		}
		final TextFieldWriter textFieldWriter = new TextFieldWriter(out, filter);
		// A trailing asterisk marks each required field, the same eleven that isInitialized
		// checks; every value passes through LogMasking before printing.
		textFieldWriter.writeString(2, "companyName*", LogMasking.maskText(1, companyName));
		textFieldWriter.writeString(11, "geocodeSource", LogMasking.maskText(1, geocodeSource));
		textFieldWriter.writeString(12, "geocodeLanguage", LogMasking.maskText(1, geocodeLanguage));
		textFieldWriter.writeString(13, "geocodeRegion", LogMasking.maskText(1, geocodeRegion));
		textFieldWriter.writeField("measurement*", 14, LogMasking.maskValue(1, measurement));
		textFieldWriter.writeField("currency*", 15, LogMasking.maskValue(1, currency));
		textFieldWriter.writeMessage(19, "lastLocation", LogMasking.hideMessage(lastLocation));
		textFieldWriter.writeMessageList("paymentGatewayIds", LogMasking.hideMessageList(paymentGatewayIds), 21);
		textFieldWriter.writeField("canChangeProfile*", 22, LogMasking.maskValue(1, canChangeProfile));
		textFieldWriter.writeField("timeZoneOffset*", 24, LogMasking.maskValue(1, timeZoneOffset));
		textFieldWriter.writeMessageList("companyDocuments", LogMasking.hideMessageList(companyDocuments), 25);
		textFieldWriter.writeField("requiredDriverPicture*", 26, LogMasking.maskValue(1, requiredDriverPicture));
		textFieldWriter.writeField("requiredCarPicture*", 27, LogMasking.maskValue(1, requiredCarPicture));
		textFieldWriter.writeMessageList("tariffs", LogMasking.hideMessageList(tariffs), 28);
		textFieldWriter.writeField("serviceSpace*", 29, LogMasking.maskValue(1, serviceSpace));
		textFieldWriter.writeField("payoutStatus", 30, LogMasking.maskValue(1, payoutStatus));
		// Primitive flags and counts go through OptionalFieldWriter with the same field numbers
		// used on the wire.
		OptionalFieldWriter.writeBoolean(alwaysAllowJobs, 1, textFieldWriter, 31, "alwaysAllowJobs");
		textFieldWriter.writeField("maxWorkingRadius*", 32, LogMasking.maskValue(1, maxWorkingRadius));
		textFieldWriter.writeField("radarSupport*", 33, LogMasking.maskValue(1, radarSupport));
		textFieldWriter.writeField("debugLocationsUntil", 34, LogMasking.maskValue(1, debugLocationsUntil));
		OptionalFieldWriter.writeBoolean(canSendCredits, 1, textFieldWriter, 35, "canSendCredits");
		// The enum lists are printed as string lists through hideStringList.
		textFieldWriter.writeStringList("debugTraps", LogMasking.hideStringList(debugTraps), 36);
		textFieldWriter.writeField("minimumBalanceAmountForJobs", 37, LogMasking.maskValue(1, minimumBalanceAmountForJobs));
		textFieldWriter.writeField("heatmapSupport*", 38, LogMasking.maskValue(1, heatmapSupport));
		textFieldWriter.writeStringList("usePlatformGeoServices", LogMasking.hideStringList(usePlatformGeoServices), 39);
		textFieldWriter.writeString(40, "emergencyPhone", LogMasking.maskText(1, emergencyPhone));
		OptionalFieldWriter.writeInt(maxWaypointsCount, 1, textFieldWriter, 41, "maxWaypointsCount");
		OptionalFieldWriter.writeBoolean(stripeConnectEnabled, 1, textFieldWriter, 42, "stripeConnectEnabled");
		OptionalFieldWriter.writeBoolean(stripeConnectOnboardingCompleted, 1, textFieldWriter, 43, "stripeConnectOnboardingCompleted");
		textFieldWriter.writeField("reportUnpaidStatus", 44, LogMasking.maskValue(1, reportUnpaidStatus));
		out.write("}");
	}

}
