package com.norrara.impl;

import com.norrara.Address;
import com.norrara.contacts.Contact;
import com.norrara.crypto.internal.Permission;
import com.norrara.dar.SecureVolume;
import com.norrara.dar.impl.SecureVolumeImpl;
import com.norrara.lib.bindings.ByteVector;
import com.norrara.lib.bindings.ByteVectorVector;
import com.norrara.lib.bindings.CertificatePermission;
import com.norrara.lib.bindings.CertificateSigningRequest;
import com.norrara.lib.bindings.DistinguishedName;
import com.norrara.lib.bindings.LogSinkInterface;
import com.norrara.lib.bindings.PermissionVector;
import com.norrara.lib.bindings.NorraraAddress;
import com.norrara.lib.bindings.NorraraAddressVector;
import com.norrara.lib.bindings.NorraraContact;
import com.norrara.lib.bindings.NorraraContactVector;
import com.norrara.lib.bindings.NorraraManagementState;
import com.norrara.lib.bindings.NorraraMessageDataVector;
import com.norrara.lib.bindings.NorraraMessagingInterface;
import com.norrara.lib.bindings.NorraraSecureSessionInterface;
import com.norrara.lib.bindings.NorraraVolumeInterface;
import com.norrara.lib.bindings.NorraraVolumeInterfaceVector;
import com.norrara.lib.bindings.ShortVector;
import com.norrara.lib.bindings.StringVector;
import com.norrara.logging.LogSink;
import com.norrara.management.CertificationSigningRequest;
import com.norrara.management.ManagementService;
import com.norrara.management.internal.CertificateSigningRequestDetails;
import com.norrara.messaging.SecureMessageService;
import com.norrara.sessions.SecureSession;

import java.util.ArrayList;
import java.util.List;

/**
 * TypeConverters is a collection of static helper methods to translate public API data models into the corresponding SWIG
 * data models.
 */
public class TypeConverters {

    /**
     * Converts a passed in list of norrara contacts from the SWIG JNI layer into a Java POJO representation.
     *
     * @param contactVector A SWIG JNI of contact.
     * @return The converted contacts.
     */
    public static List<Contact> convertFromNorraraContactVector(NorraraContactVector contactVector) {
        // Native vector sizes are longs and are narrowed to int here, which assumes the vector
        // holds no more than Integer.MAX_VALUE entries.
        int vectorSize = (int) contactVector.size();
        List<Contact> convertedList = new ArrayList<>(vectorSize);

        for (int i = 0; i < vectorSize; i++) {
            convertedList.add(convertFromNorraraContact(contactVector.get(i)));
        }

        return convertedList;
    }

    /**
     * Converts a single SWIG JNI contact model into a Java POJO.
     *
     * @param norraraContact The passed in model to be converted.
     * @return The converted contact.
     */
    public static Contact convertFromNorraraContact(NorraraContact norraraContact) {

        Contact contact = new Contact();
        contact.setName(norraraContact.name());
        // The fingerprint is copied into a fresh Java array, so the returned contact does not
        // share a byte buffer with the native contact.
        contact.setFingerprint(convertFromByteVector(norraraContact.fingerprint()));
        return contact;
    }

    /**
     * Converts a SWIG JNI vector of address from the JNI layer into a list of Java objects.
     *
     * @param addressVector The vector to be converted.
     * @return The list converted
     */
    public static List<Address> convertFromNorraraAddressVector(NorraraAddressVector addressVector) {
        // The list is pre-sized from the native count so that adding the addresses causes no
        // reallocation; an empty vector gives an empty list.
        int numAddresses = (int) addressVector.size();
        List<Address> addressList = new ArrayList<>(numAddresses);
        for (int i = 0; i < numAddresses; i++) {
            addressList.add(convertFromNorraraAddress(addressVector.get(i)));
        }
        return addressList;
    }

    /**
     * Responsible for converting an addressing data model from SWIG JNI to its corresponding Java data model.
     *
     * @param norraraAddress The model to be converted.
     * @return The converted model
     */
    private static Address convertFromNorraraAddress(NorraraAddress norraraAddress) {
        // The address string and its type are passed together to the constructor, so the Address
        // is built complete in one step.
        return new Address(norraraAddress.address(), norraraAddress.address_type());
    }

    /**
     * Responsible for converting an address from its Java POJO representation to the corresponding SWIG JNI
     * representation.
     *
     * @param address The model to be converted.
     * @return The converted model.
     */
    public static NorraraAddress convertToNorraraAddress(Address address) {
        NorraraAddress convertedAddress = new NorraraAddress();
        convertedAddress.set_address(address.getAddress());
        convertedAddress.set_address_type(address.getAddressType());

        return convertedAddress;
    }

    /**
     * Converts a Java list of addresses in their POJO form to a vector of the corresponding model as defined by the SWIG
     * JNI interface.
     *
     * @param addressList The list to be converted.
     * @return The converted vector of corresponding SWIG JNI types.
     */
    public static NorraraAddressVector convertToNorraraAddressVector(List<Address> addressList) {
        // The vector is created with addressList.size() slots and then filled by index with set,
        // so index must stay in step with the list; for example, 3 addresses fill slots 0, 1 and
        // 2.
        NorraraAddressVector addressVector = new NorraraAddressVector(addressList.size());
        int index = 0;
        for (Address address : addressList) {
            addressVector.set(index++, convertToNorraraAddress(address));
        }
        return addressVector;
    }

    /**
     * Responsible for converting a Java contact in its POJO representation to a SWIG JNI data model.
     *
     * @param contact The data model to be converted.
     * @return The converted contact model in SWIG JNI form.
     */
    public static NorraraContact convertToNorraraContact(Contact contact) {
        NorraraContact convertedContact = new NorraraContact();
        convertedContact.set_name(contact.getName());
        convertedContact.set_fingerprint(convertToByteVector(contact.getFingerprint()));

        return convertedContact;
    }

    /**
     * Responsible for converting a message buffer into SWIG JNI ByteVector format.
     *
     * @param msgBytes The message buffer
     * @return The converted buffer as a SWIG JNI vector.
     */
    public static ByteVector convertToByteVector(byte[] msgBytes) {

        // The vector is created with the array length first so that FromByteArray has room for
        // every byte; an empty array gives an empty vector.
        ByteVector msgVector = new ByteVector(msgBytes.length);
        msgVector.FromByteArray(msgBytes.length, msgBytes);
        return msgVector;
    }

    /**
     * Responsible for converting a vector of SWIG JNI messages into a Java equivalent POJO model.
     *
     * @param msgDataVector Vector from the SWIG JNI interface.
     * @return The converted vector of messaging data.
     */
    public static List<SecureMessageService.MessageData> convertFromMessageDataVector(NorraraMessageDataVector msgDataVector) {
        // Messages keep their native order, so entry i of the list corresponds to entry i of the
        // vector.
        int numMessages = (int) msgDataVector.size();
        List<SecureMessageService.MessageData> msgDataList = new ArrayList<>(numMessages);

        for (int i = 0; i < numMessages; i++) {
            msgDataList.add(convertFromNorraraMessageData(msgDataVector.get(i)));
        }

        return msgDataList;
    }

    /**
     * Responsible for converting a SWIG JNI representation of a norrara message to a Java POJO data type.
     *
     * @param norraraMessageData The data to be converted.
     * @return The Java POJO equivalent.
     */
    public static SecureMessageService.MessageData convertFromNorraraMessageData(NorraraMessagingInterface.NorraraMessageData norraraMessageData) {
        SecureMessageService.MessageData convertedMsgData = new SecureMessageService.MessageData();
        ByteVector msgByteVector = norraraMessageData.getMessage_bytes();
        // The array is sized from the native vector before the copy so that ToByteArray fills it
        // exactly; for example, a 12-byte message gives a 12-element array.
        convertedMsgData.message = new byte[(int) msgByteVector.size()];
        msgByteVector.ToByteArray(convertedMsgData.message.length, convertedMsgData.message);
        // The sender goes through the same contact conversion used for contact lists, so its
        // fingerprint is copied into a Java byte array as well.
        convertedMsgData.sender = convertFromNorraraContact(norraraMessageData.getSender());
        convertedMsgData.messageType = norraraMessageData.getMessage_type();

        return convertedMsgData;
    }

    /**
     * Responsible for translating the transport type of connection to its SWIG JNI equivalent.
     *
     * @param transportType The transport type to be converted.
     * @return The SWIG JNI equivalent
     */
    public static NorraraSecureSessionInterface.TransportType convertToJniTransportType(
            SecureSession.TransportType transportType) {
        // Both enum constants are listed here, so a constant later added to
        // SecureSession.TransportType falls through to the exception below rather than being
        // mapped silently.
        switch (transportType) {
            case LOSSY:
                return NorraraSecureSessionInterface.TransportType.LOSSY;
            case LOSSLESS:
                return NorraraSecureSessionInterface.TransportType.LOSSLESS;
        }

        // Reached only for a TransportType with no case above; a null argument fails earlier, at
        // the switch, with a NullPointerException.
        throw new RuntimeException("Invalid transport type");
    }

    /**
     * Responsible for converting a SWIG JNI ByteVector to a byte array.
     *
     * @param buffer The buffer to be converted.
     * @return The converted byte array.
     */
    public static byte[] convertFromByteVector(ByteVector buffer) {
        int bufferSize = (int) buffer.size();
        byte[] rawBuffer = new byte[bufferSize];
        // The copy is skipped for an empty vector, so a zero-length source yields a zero-length
        // array and ToByteArray is never called with a length of 0.
        if (bufferSize > 0) {
            buffer.ToByteArray(bufferSize, rawBuffer);
        }
        return rawBuffer;
    }

    /**
     * Converts a collection of ByteVector's to a collection of byte arrays.
     *
     * @param byteVectors The vector's to be converted.
     * @return The byte arrays.
     */
    public static List<byte[]> convertFromByteVectorVector(ByteVectorVector byteVectors) {
        int numByteVectors = (int) byteVectors.size();
        // The list grows as needed, and element order follows the vector order, one byte array for
        // each inner vector.
        List<byte[]> byteArrayList = new ArrayList<>();
        for (int i = 0; i < numByteVectors; i++) {
            byteArrayList.add(convertFromByteVector(byteVectors.get(i)));
        }

        return byteArrayList;
    }

    /**
     * Converts a list of permissions in POJO format to a list in SWIG JNI format.
     *
     * @param permissions The source permissions.
     * @return The converted permissions in JNI format.
     */
    public static PermissionVector convertToPermissionVector(List<Permission> permissions) {
        // Permissions are appended in list order, so the native vector keeps the same order as the
        // source list.
        PermissionVector permVector = new PermissionVector();
        for (Permission permission : permissions) {
            permVector.add(convertToCertificatePermission(permission));
        }

        return permVector;
    }

    /**
     * Converts a single permission in POJO format to a permission in SWIG JNI format.
     *
     * @param permission The source permission.
     * @return The destination converted JNI permission.
     */
    private static CertificatePermission convertToCertificatePermission(Permission permission) {
        // The JNI permission takes the action, the perform flag and the delegate flag, in that
        // order.
        return new CertificatePermission(
                convertToJniSecurityAction(permission.getAction()), permission.canPerform(),
                permission.canDelegate());
    }

    /**
     * Responsible for converting from a POJO security action to a JNI security action.
     *
     * @param action The action to be converted.
     * @return The converted action.
     */
    private static CertificatePermission.SecurityAction convertToJniSecurityAction(Permission.SecurityAction action) {
        // The default branch turns any POJO action without a JNI counterpart into a
        // RuntimeException that names the action.
        switch (action) {
            case CERTIFICATE_SIGNATURE:
                return CertificatePermission.SecurityAction.CERTIFICATE_SIGNATURE;
            case REVOCATION_LIST_SIGNATURE:
                return CertificatePermission.SecurityAction.REVOCATION_LIST_SIGNATURE;
            case REVOCATION_SIGNATURE:
                return CertificatePermission.SecurityAction.REVOCATION_SIGNATURE;
            case LICENSE_SIGNATURE:
                return CertificatePermission.SecurityAction.LICENSE_SIGNATURE;
            default:
                throw new RuntimeException("Failed to convert action: " + action.name());
        }
    }

    /**
     * Responsible for converting a management state in JNI format to a management state in POJO format.
     *
     * @param state The state to be converted.
     * @return The converted state.
     */
    public static ManagementService.ManagementState convertFromManagementState(NorraraManagementState state) {
        // SWIG enum wrappers are compared by their numeric swigValue rather than by reference, so
        // a state object built from a raw native value still matches its named constant.
        if (state.swigValue() == NorraraManagementState.NORRARA_ERROR.swigValue()) {
            return ManagementService.ManagementState.ERROR;
        } else if (state.swigValue() == NorraraManagementState.NORRARA_INITIALIZED.swigValue()) {
            return ManagementService.ManagementState.INITIALIZED;
        } else if (state.swigValue() == NorraraManagementState.NORRARA_UNINITIALIZED.swigValue()) {
            return ManagementService.ManagementState.UNINITIALIZED;
        } else if (state.swigValue() == NorraraManagementState.NORRARA_UNKEYED.swigValue()) {
            return ManagementService.ManagementState.UNKEYED;
        }

        // Any native value outside the four mapped states ends up here, and the number is appended
        // to the message so the unmapped value can be seen.
        throw new RuntimeException("Invalid management state" + state.swigValue());
    }

    /**
     * Responsible for converting a list of short to the corresponding vector in SWIG JNI format.
     *
     * @param shortList The list of shorts to be converted.
     * @return The converted JNI vector.
     */
    public static ShortVector convertToShortVector(List<Short> shortList) {
        ShortVector converted = new ShortVector();
        for (Short shortVal : shortList) {
            // Each Short is widened to int because the native vector's add takes an int; the value
            // itself is unchanged, so -1 stays -1.
            converted.add(shortVal.intValue());
        }

        return converted;
    }

    /**
     * Responsible for converting a list of strings into a vector in SWIG JNI format.
     *
     * @param stringList The strings to be converted.
     * @return The JNI vector equivalent.
     */
    public static StringVector convertToStringVector(List<String> stringList) {
        StringVector converted = new StringVector();
        for (String str : stringList) {
            // Strings are appended in list order, so position i in the vector matches position i
            // in the list.
            converted.add(str);
        }

        return converted;
    }

    /**
     * Responsible for converting a string vector in SWIG JNI format to a list of strings.
     *
     * @param strVector The source vector
     * @return The converted list of strings.
     */
    public static List<String> convertFromStringVector(StringVector strVector) {
        // Pre-sized from the native count; an empty vector gives an empty list, never null.
        int numStrings = (int) strVector.size();
        List<String> strList = new ArrayList<>(numStrings);
        for (int i = 0; i < numStrings; i++) {
            strList.add(strVector.get(i));
        }

        return strList;
    }

    /**
     * Converts a subscription state in SWIG JNI format to a subscription state in POJO format.
     *
     * @param state The state to be converted.
     * @return The converted state.
     */
    public static SecureMessageService.SubscriptionState convertFromJniSubscriptionState(NorraraMessagingInterface.NorraraMessagingSubscriptionState state) {
        // Matching is done on swigValue for the same reason as the management state conversion:
        // the native layer may hand back a wrapper that is not one of the named constant
        // instances.
        if (state.swigValue() == NorraraMessagingInterface.NorraraMessagingSubscriptionState.NORRARA_SUBSCRIBED_AUTHENTICATED.swigValue()) {
            return SecureMessageService.SubscriptionState.SUBSCRIBED_AUTHENTICATED;
        } else if (state.swigValue() == NorraraMessagingInterface.NorraraMessagingSubscriptionState.NORRARA_SUBSCRIBED_UNAUTHENTICATED.swigValue()) {
            return SecureMessageService.SubscriptionState.SUBSCRIBED_UNAUTHENTICATED;
        } else if (state.swigValue() == NorraraMessagingInterface.NorraraMessagingSubscriptionState.NORRARA_SUBSCRIBING.swigValue()) {
            return SecureMessageService.SubscriptionState.SUBSCRIBING;
        } else if (state.swigValue() == NorraraMessagingInterface.NorraraMessagingSubscriptionState.NORRARA_UNSUBSCRIBED.swigValue()) {
            return SecureMessageService.SubscriptionState.UNSUBSCRIBED;
        }

        // An unmapped native subscription value fails loudly instead of falling back to some
        // default state.
        throw new RuntimeException("Unable to convert subscription state: " + state.swigValue());
    }

    /**
     * Converts a logging API log level from POJO to corresponding JNI form.
     *
     * @param logLevel The source log level
     * @return The corresponding JNI version.
     */
    public static LogSinkInterface.NorraraLogLevel convertToJniLogLevel(LogSink.LogLevel logLevel) {
        // Every LogSink level must have a case here; a level without one reaches the exception
        // below.
        switch (logLevel) {
            case NORRARA_LOG_TRACE:
                return LogSinkInterface.NorraraLogLevel.NORRARA_LOG_TRACE;
            case NORRARA_LOG_DEBUG:
                return LogSinkInterface.NorraraLogLevel.NORRARA_LOG_DEBUG;
            case NORRARA_LOG_INFO:
                return LogSinkInterface.NorraraLogLevel.NORRARA_LOG_INFO;
            case NORRARA_LOG_WARNING:
                return LogSinkInterface.NorraraLogLevel.NORRARA_LOG_WARNING;
            case NORRARA_LOG_ERROR:
                return LogSinkInterface.NorraraLogLevel.NORRARA_LOG_ERROR;
        }

        throw new RuntimeException("Cannot convert log level");
    }

    /**
     * Responsible for converting a DN object into a JNI representation of a DN object.
     *
     * @param dn The source DN.
     * @return The JNI representation of a DN object.
     */
    public static DistinguishedName convertToJniDn(com.norrara.management.DistinguishedName dn) {
        // The common name is the only field passed to the constructor and is always set; the
        // remaining fields are optional.
        DistinguishedName converted = new DistinguishedName(dn.getCommonName());

        // Each optional field is copied only when it is non-null, so a missing field is never
        // passed to the native setter and keeps the native default.
        if (dn.getCountryName() != null) {
            converted.set_country_name(dn.getCountryName());
        }

        if (dn.getLocalityName() != null) {
            converted.set_locality_name(dn.getLocalityName());
        }

        if (dn.getOrganizationalUnitName() != null) {
            converted.set_organizational_unit(dn.getOrganizationalUnitName());
        }

        if (dn.getOrganizationName() != null) {
            converted.set_organization_name(dn.getOrganizationName());
        }

        if (dn.getStateName() != null) {
            converted.set_state_name(dn.getStateName());
        }

        return converted;
    }

    /**
     * Converts a certification signing request in SWIG JNI form to CSR format in POJO form.
     *
     * @param certificationSigningRequest The source.
     * @return The converted POJO model.
     */
    public static CertificationSigningRequest convertFromJniCertificateSigningRequest(
            CertificateSigningRequest certificationSigningRequest) {
        // The details class is returned through the CertificationSigningRequest return type, so
        // callers only see the public request type.
        CertificateSigningRequestDetails converted = new CertificateSigningRequestDetails();
        converted.setCapabilities(convertFromStringVector(certificationSigningRequest.capabilities()));
        converted.setCsr(certificationSigningRequest.csr());
        // time_stamp() is converted with longValue(), so the POJO stores the timestamp as a
        // primitive long.
        converted.setTimestamp(certificationSigningRequest.time_stamp().longValue());

        return converted;
    }

    /**
     * Responsible for converting a vector of either (temporary or permanent) NorraraVolumeInterface objects to a List of SecureVolume interfaces.
     * @param volumeVector A list of Norrara volumes from the SWIG interface.
     * @return A list of initialized repositories.
     */
    public static List<SecureVolume> convertFromVolumeVector(NorraraVolumeInterfaceVector volumeVector) {
        // The list is pre-sized from the native count, and each element is wrapped in a new
        // SecureVolumeImpl around the native volume, not copied field by field.
        List<SecureVolume> volumes = new ArrayList<>((int) volumeVector.size());
        for (int i = 0; i < volumeVector.size(); i++) {
            SecureVolumeImpl volumeImpl = new SecureVolumeImpl(volumeVector.get(i));
            volumes.add(volumeImpl);
        }
        return volumes;
    }

    /**
     * Responsible for converting a JNI volume type to an API volume type.
     * @param jniVolumeType The type to be converted.
     * @return The associated type.
     */
    public static SecureVolume.VolumeType convertVolumeType(NorraraVolumeInterface.NorraraVolumeType jniVolumeType) {
        // Only PERMANENT has a mapping; every other native volume type, including null, returns
        // null, so callers must handle a null result.
        if (NorraraVolumeInterface.NorraraVolumeType.PERMANENT == jniVolumeType) {
            return SecureVolume.VolumeType.PERMANENT;
        }

        // Questionable how to handle this
        return null;
    }

    /**
     * Responsible for converting a volume API type into its associated JNI counterpart.
     * @param type The type to be converted.
     * @return The JNI equivalent.
     * @throws IllegalArgumentException If a bad volume type is passed in.
     */
    public static NorraraVolumeInterface.NorraraVolumeType convertToJniVolumeType(SecureVolume.VolumeType type) {
        // PERMANENT is the only API type accepted; any other value, including null, throws
        // IllegalArgumentException.
        if(SecureVolume.VolumeType.PERMANENT == type) {
            return NorraraVolumeInterface.NorraraVolumeType.PERMANENT;
        }

        throw new IllegalArgumentException("Bad volume type passed in");
    }

    /**
     * Reads the data from the srcVector and moves it into the provided byte array. Throws an exception if the byte array is too small
     * @param srcVector The source to read the data from
     * @param dstArray The destination byte array.
     */
    public static void copyFromByteVectorToArray(ByteVector srcVector, byte[] dstArray) {
        // size() returns a long, so the comparison is done in long arithmetic; a destination
        // longer than the source is accepted and only its first size() bytes are written.
        if(dstArray.length < srcVector.size()) {
            throw new IllegalArgumentException("Buffer is too small to hold data");
        }
        // The cast to int assumes the source holds no more than Integer.MAX_VALUE bytes, which the
        // length check above already implies because dstArray cannot be longer than that.
        srcVector.ToByteArray((int)srcVector.size(), dstArray);
    }
}
