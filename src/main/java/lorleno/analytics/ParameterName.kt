/*
 * Lists analytics parameter keys, each with its key string in raw; for LiveId, CastId, UserId,
 * Name, IDLowerCase and CategoryId, raw differs from the constant name.
 */
package lorleno.analytics

enum class ParameterName(val raw: String) {
    Id("Id"),
    Price("Price"),
    Amount("Amount"),
    Uid("Uid"),
    ProductName("ProductName"),
    CurrencyCode("CurrencyCode"),
    Quantity("Quantity"),
    LiveId("live_id"),
    CastId("cast_id"),
    UserId("user_id"),
    RegistrationMethod("RegistrationMethod"),
    Name("name"),
    IDLowerCase("id"),
    CategoryId("category_id")
}
